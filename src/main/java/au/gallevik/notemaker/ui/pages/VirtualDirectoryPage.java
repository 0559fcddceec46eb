package au.gallevik.notemaker.ui.pages;

import au.gallevik.fio.DirUtil;
import au.gallevik.fio.FileUtil;
import au.gallevik.notemaker.object.NameOnlyDirectoryEntry;
import au.gallevik.object.Base;
import au.gallevik.object.Directory;
import au.gallevik.object.DirectoryEntry;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.border.EmptyBorder;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * Wizard page for choosing the virtual directory that receives the file. It appears only when the
 * calculator folder already has subdirectories. Edits to the directory files are written to disk
 * straight away, not when Next is pressed.
 */
public class VirtualDirectoryPage extends JPanel implements WizardPage {
	protected WizardController myWizardController=null;
	protected Base calculatorFile=null;
	protected File realFile=null;
	protected Base rootDirectory=null;
	protected boolean userInteraction=false;
	
	/** Creates new form VirtualDirectoryPage */
	public VirtualDirectoryPage() {
		initComponents();
	}

	private void initComponents() {
		infoLabel=new JLabel();
		powerPanel=new JPanel();
		newDirButton=new JButton();
		renameDirButton=new JButton();
		deleteDirButton=new JButton();
		scrollPane=new JScrollPane();
		dirTree=new JTree();
		GridBagConstraints gridBagConstraints;
		
		setLayout(new BorderLayout());
		infoLabel.setText("<HTML>The folder you selected contains <I>virtual directories</I>. Press <I>Help</I> for more information.<BR><BR>Choose the folder in which to place your file and click <I>Next</I>.</HTML>");
		infoLabel.setBorder(new EmptyBorder(new Insets(8,32,4,32)));
		add(infoLabel,BorderLayout.NORTH);
		powerPanel.setLayout(new GridBagLayout());
		powerPanel.setBorder(new EmptyBorder(new Insets(4,32,4,32)));
		newDirButton.setText("New...");
		newDirButton.setEnabled(false);
		newDirButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent evt){
				newDirButtonActionPerformed(evt);
			}
		});
		gridBagConstraints=new GridBagConstraints();
		gridBagConstraints.gridx=0;
		gridBagConstraints.gridy=1;
		// The three buttons fill the last row, and the delete button ends it.
		gridBagConstraints.gridheight=GridBagConstraints.REMAINDER;
		gridBagConstraints.fill=GridBagConstraints.BOTH;
		gridBagConstraints.weightx=1.0;
		gridBagConstraints.insets=new Insets(0,0,0,2);
		powerPanel.add(newDirButton,gridBagConstraints);
		renameDirButton.setText("Rename...");
		renameDirButton.setEnabled(false);
		renameDirButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent evt){
				renameDirButtonActionPerformed(evt);
			}
		});
		gridBagConstraints=new GridBagConstraints();
		gridBagConstraints.gridx=1;
		gridBagConstraints.gridy=1;
		gridBagConstraints.gridheight=GridBagConstraints.REMAINDER;
		gridBagConstraints.fill=GridBagConstraints.BOTH;
		gridBagConstraints.weightx=1.0;
		gridBagConstraints.insets=new Insets(0,2,0,2);
		powerPanel.add(renameDirButton,gridBagConstraints);
		deleteDirButton.setText("Delete...");
		deleteDirButton.setEnabled(false);
		deleteDirButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent evt){
				deleteDirButtonActionPerformed(evt);
			}
		});
		gridBagConstraints=new GridBagConstraints();
		gridBagConstraints.gridx=2;
		gridBagConstraints.gridy=1;
		gridBagConstraints.gridwidth=GridBagConstraints.REMAINDER;
		gridBagConstraints.gridheight=GridBagConstraints.REMAINDER;
		gridBagConstraints.fill=GridBagConstraints.BOTH;
		gridBagConstraints.weightx=1.0;
		gridBagConstraints.insets=new Insets(0,2,0,0);
		powerPanel.add(deleteDirButton,gridBagConstraints);
		scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		dirTree.setVisibleRowCount(8);
		dirTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		dirTree.getSelectionModel().addTreeSelectionListener(new TreeSelectionListener(){
			public void valueChanged(TreeSelectionEvent tse){
				// setController must be called before preCheck. checkDirectory selects a row,
				// which fires this listener and calls the controller.
				if((tse.getNewLeadSelectionPath()!=null)&&(((DefaultMutableTreeNode)tse.getNewLeadSelectionPath().getLastPathComponent()).getUserObject() instanceof NameOnlyDirectoryEntry)){
					myWizardController.setNextEnabled(true);
					newDirButton.setEnabled(true);
					if(!((DefaultMutableTreeNode)tse.getNewLeadSelectionPath().getLastPathComponent()).isRoot()){
						renameDirButton.setEnabled(true);
						deleteDirButton.setEnabled(true);
					}else{
						//delete and rename buttons deactivated at the root
						renameDirButton.setEnabled(false);
						deleteDirButton.setEnabled(false);
					}
				}else{
					myWizardController.setNextEnabled(false);
					newDirButton.setEnabled(false);
					renameDirButton.setEnabled(false);
					deleteDirButton.setEnabled(false);
				}
			}
		});
		scrollPane.setViewportView(dirTree);
		gridBagConstraints=new GridBagConstraints();
		gridBagConstraints.gridx=0;
		gridBagConstraints.gridy=0;
		// gridwidth REMAINDER lets the tree span the whole row above the buttons.
		gridBagConstraints.gridwidth=GridBagConstraints.REMAINDER;
		gridBagConstraints.fill=GridBagConstraints.BOTH;
		gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
		gridBagConstraints.weightx=1.0;
		gridBagConstraints.weighty=1.0;
		gridBagConstraints.insets=new Insets(0,0,4,0);
		powerPanel.add(scrollPane,gridBagConstraints);
		add(powerPanel,BorderLayout.CENTER);
	}
	
	/**
	 * Deletes only empty directories. The parent listing is saved before the directory's file is
	 * removed. If that save fails, the file stays on disk.
	 */
	private void deleteDirButtonActionPerformed(ActionEvent evt) {
		if(dirTree.getSelectionPath()==null){
			//no dir is currently selected, just return
			return;
		}

		//verify that the user did indeed select a dir file. this should probably be done by manipulating the enable status of the buttons
		if(((NameOnlyDirectoryEntry)(((DefaultMutableTreeNode)dirTree.getSelectionPath().getLastPathComponent()).getUserObject())).getEntry().getObject()!=null){
			//dir is valid, make sure it is empty
			if(((Directory)((NameOnlyDirectoryEntry)(((DefaultMutableTreeNode)dirTree.getSelectionPath().getLastPathComponent()).getUserObject())).getEntry().getObject()).isEmptyIgnoreUp()){
				//dir is valid and is empty, it can be deleted
				//confirm deletion
				if(JOptionPane.showConfirmDialog(this,"Are you sure you want to delete this directory?","NoteMaker",JOptionPane.YES_NO_OPTION,JOptionPane.WARNING_MESSAGE)==JOptionPane.YES_OPTION){
					//confirmed, delete directory
					//remove dir from parent listing
					((Directory)((NameOnlyDirectoryEntry)(((DefaultMutableTreeNode)dirTree.getSelectionPath().getParentPath().getLastPathComponent()).getUserObject())).getEntry().getObject()).deleteEntry(((NameOnlyDirectoryEntry)(((DefaultMutableTreeNode)dirTree.getSelectionPath().getLastPathComponent()).getUserObject())).getEntry().getFileName());
					//save changes to parent
					try{
						// Every directory file sits in the same folder as realFile, so all paths
						// are built from its parent folder.
						FileUtil.saveFile(((NameOnlyDirectoryEntry)(((DefaultMutableTreeNode)dirTree.getSelectionPath().getParentPath().getLastPathComponent()).getUserObject())).getEntry().getObject(),new File(realFile.getParentFile(),((NameOnlyDirectoryEntry)(((DefaultMutableTreeNode)dirTree.getSelectionPath().getParentPath().getLastPathComponent()).getUserObject())).getEntry().getObject().getRealFileName()),false);
					}catch(IOException e){
						//put the entry back, and show it from the listing, so that a later save of the parent keeps it
						NameOnlyDirectoryEntry selected=(NameOnlyDirectoryEntry)((DefaultMutableTreeNode)dirTree.getSelectionPath().getLastPathComponent()).getUserObject();
						Directory parent=(Directory)((NameOnlyDirectoryEntry)((DefaultMutableTreeNode)dirTree.getSelectionPath().getParentPath().getLastPathComponent()).getUserObject()).getEntry().getObject();
						DirectoryEntry deleted=selected.getEntry();
						parent.addEntry(deleted.getType(),deleted.getFileName(),deleted.getObjectName());
						selected.setEntry(parent.getFileInDirectory(deleted.getFileName()));
						selected.getEntry().setObject(deleted.getObject());
						JOptionPane.showMessageDialog(this,"Unable to save changes to directory file.","NoteMaker",JOptionPane.ERROR_MESSAGE);
						return;
					}
					
					//delete dir file
					try{
						// Deletion uses the entry's file name. The parent listing is already saved
						// without the entry, so a failed delete is only reported and the tree is
						// still updated.
						if(!new File(realFile.getParentFile(),((NameOnlyDirectoryEntry)(((DefaultMutableTreeNode)dirTree.getSelectionPath().getLastPathComponent()).getUserObject())).getEntry().getFileName()).delete()){
							throw new Exception();
						}
					}catch(Exception e){
						JOptionPane.showMessageDialog(this,"Unable to delete directory file.","NoteMaker",JOptionPane.ERROR_MESSAGE);
					}
					
					//update model
					((DefaultMutableTreeNode)dirTree.getSelectionPath().getLastPathComponent()).removeFromParent();
					((DefaultTreeModel)dirTree.getModel()).nodeStructureChanged((DefaultMutableTreeNode)dirTree.getModel().getRoot());
				}else{
					//user does not wish to delete directory, don't do anything
				}
			}else{
				//dir is valid but is not empty
				JOptionPane.showMessageDialog(this,"This directory is not empty. NoteMaker will only delete empty directories.","NoteMaker",JOptionPane.ERROR_MESSAGE);
			}
		}else{
			//the selected entry has no directory object
			if(((DefaultMutableTreeNode)dirTree.getSelectionPath().getLastPathComponent()).isRoot()){
				//don't delete root folder
				JOptionPane.showMessageDialog(this,"You cannot delete the root directory.","NoteMaker",JOptionPane.ERROR_MESSAGE);
			}else{
				//we'll pretend this didn't just happen...
			}
		}
		
	}

	/**
	 * Changes only the displayed object name. The file name stays, so [UP] links and parent
	 * references stay valid.
	 */
	private void renameDirButtonActionPerformed(ActionEvent evt) {
		String newName=null,oldName=null;
		
		if(dirTree.getSelectionPath()==null){
			//no dir is currently selected, just return
			return;
		}
		
		//this should also be configured by changing the enable status of the buttons
		if(((DefaultMutableTreeNode)dirTree.getSelectionPath().getLastPathComponent()).isRoot()){
			JOptionPane.showMessageDialog(this,"You cannot rename the root directory.","NoteMaker",JOptionPane.ERROR_MESSAGE);
			return;
		}
		
		// The entry is changed in place, so saving the parent's directory object writes the new
		// name.
		oldName=((NameOnlyDirectoryEntry)(((DefaultMutableTreeNode)dirTree.getSelectionPath().getLastPathComponent()).getUserObject())).getEntry().getObjectName();
		//get the new name from the user
		if((newName=(String)JOptionPane.showInputDialog(this,"Enter the new name for the directory:","Rename Directory",JOptionPane.QUESTION_MESSAGE,null,null,oldName))!=null){
			// An empty name is accepted. Only a cancelled dialog or an unchanged name skips the
			// save.
			if(!newName.equals(oldName)){
				//set new name
				((NameOnlyDirectoryEntry)(((DefaultMutableTreeNode)dirTree.getSelectionPath().getLastPathComponent()).getUserObject())).getEntry().setObjectName(newName);
				//save changes to parent
				//this could be done better by adding an updateEntry(int index, ObjectDirectoryEntry entry) function to Directory
				try{
					FileUtil.saveFile(((NameOnlyDirectoryEntry)(((DefaultMutableTreeNode)dirTree.getSelectionPath().getParentPath().getLastPathComponent()).getUserObject())).getEntry().getObject(),new File(realFile.getParentFile(),((NameOnlyDirectoryEntry)(((DefaultMutableTreeNode)dirTree.getSelectionPath().getParentPath().getLastPathComponent()).getUserObject())).getEntry().getObject().getRealFileName()),false);
				}catch(IOException e){
					((NameOnlyDirectoryEntry)(((DefaultMutableTreeNode)dirTree.getSelectionPath().getLastPathComponent()).getUserObject())).getEntry().setObjectName(oldName);
					JOptionPane.showMessageDialog(this,"Unable to save changes to directory file.","NoteMaker",JOptionPane.ERROR_MESSAGE);
					return;
				}
				//update the model
				((DefaultTreeModel)dirTree.getModel()).nodeStructureChanged((DefaultMutableTreeNode)dirTree.getModel().getRoot());
				
			}else{
				//name wasn't changed,
			}
		}else{
			//name wasn't asked for, user cancelled
		}
	}

	/**
	 * Creates the child directory file first, then adds it to the selected directory and saves
	 * that. This way the parent never lists a file that was never written.
	 */
	private void newDirButtonActionPerformed(ActionEvent evt) {
		String name=null,newDirFileName=null;
		Base parentDir=null,dirObject=null;
		File dirFile=null;
		BufferedOutputStream outFile=null;

		if(dirTree.getSelectionPath()==null){
			//no dir is currently selected, just return
			return;
		}

		//get the name for the new dir
		if(((name=JOptionPane.showInputDialog(this,"Enter the name for the new directory:","New Directory",JOptionPane.QUESTION_MESSAGE))!=null)&&(((DefaultMutableTreeNode)dirTree.getSelectionPath().getLastPathComponent()).getUserObject() instanceof NameOnlyDirectoryEntry)){
			//name was specified
			//continue to create new directory
			parentDir=((NameOnlyDirectoryEntry)(((DefaultMutableTreeNode)dirTree.getSelectionPath().getLastPathComponent()).getUserObject())).getEntry().getObject();
			if(parentDir!=null){
				//parent dir is valid
				//create new file in same directory
				newDirFileName=FileUtil.getFirstAvailableIntegerForFile(new File(realFile.getParentFile(),((NameOnlyDirectoryEntry)(((DefaultMutableTreeNode)dirTree.getSelectionPath().getLastPathComponent()).getUserObject())).getEntry().getFileName().substring(0,8)));
				try{
					dirFile=new File(realFile.getParentFile(),newDirFileName);
					dirObject=new Directory(calculatorFile.getCalculator());
					dirObject.setRealFileName(newDirFileName);
					//add the [UP] link
					if(((DefaultMutableTreeNode)dirTree.getSelectionPath().getLastPathComponent()).isRoot()){
						//adding dir to root directory, link up to root directory
						((Directory)dirObject).addEntry('A',((Directory)rootDirectory).getRealFileName(),"[UP]");
					}else{
						//adding dir to a non-root directory, link up to parent directory
						((Directory)dirObject).addEntry('A',((NameOnlyDirectoryEntry)(((DefaultMutableTreeNode)dirTree.getSelectionPath().getLastPathComponent()).getUserObject())).getEntry().getFileName(),"[UP]");
					}
					//save new file
					FileUtil.saveFile(dirObject,dirFile,false);
				}catch(IOException e){
					JOptionPane.showMessageDialog(this,"Unable to create directory files.","NoteMaker",JOptionPane.ERROR_MESSAGE);
					return;
				}finally{
					try{
						if(outFile!=null){
							outFile.close();
						}
					}catch(IOException ioe){
						JOptionPane.showMessageDialog(this,"Unable to close directory file.","NoteMaker",JOptionPane.ERROR_MESSAGE);
					}
				}

				//add new directory to parent
				((Directory)parentDir).addEntry('A',newDirFileName,name);
				//save parent dir
				try{
					// On failure the entry is removed again in memory. The child file already
					// written stays on disk.
					dirFile=new File(realFile.getParentFile(),((NameOnlyDirectoryEntry)(((DefaultMutableTreeNode)dirTree.getSelectionPath().getLastPathComponent()).getUserObject())).getEntry().getFileName());
					FileUtil.saveFile(parentDir,dirFile,false);
				}catch(IOException ioe){
					//delete new entry from parent dir, dir files already created should be ignored
					((Directory)((NameOnlyDirectoryEntry)(((DefaultMutableTreeNode)dirTree.getSelectionPath().getLastPathComponent()).getUserObject())).getEntry().getObject()).deleteEntry(newDirFileName);
					JOptionPane.showMessageDialog(this,"Unable to save changes to directory file.","NoteMaker",JOptionPane.ERROR_MESSAGE);
					return;
				}
				
				//set proper object in parent dir
				((Directory)((NameOnlyDirectoryEntry)(((DefaultMutableTreeNode)dirTree.getSelectionPath().getLastPathComponent()).getUserObject())).getEntry().getObject()).getFileInDirectory(newDirFileName).setObject(dirObject);
				
				//update the tree model
				((DefaultMutableTreeNode)dirTree.getSelectionPath().getLastPathComponent()).add(new DefaultMutableTreeNode(new NameOnlyDirectoryEntry(((Directory)parentDir).getFileInDirectory(newDirFileName)),true));
				((DefaultTreeModel)dirTree.getModel()).nodeStructureChanged((DefaultMutableTreeNode)dirTree.getModel().getRoot());
			}else{
				//the parent dir is invalid
			}
		}else{
			//user cancelled or the selected node is not a directory entry
		}
	}
	
	/**
	 * Builds tree nodes for dir's entries and descends into each subdirectory. parentDir is the
	 * file name of the directory above. Entries named [UP], or pointing at parentDir, are skipped
	 * so the walk does not loop back upward. Every entry it descends into must hold a loaded
	 * Directory object.
	 */
	private void populateDirectory(Directory dir,DefaultMutableTreeNode rootNode,String parentDir,boolean dirsOnly){
		DirectoryEntry currentEntry=dir.getFirstEntry();
		DefaultMutableTreeNode currentNode=null;
		while(currentEntry!=null){
			if(dirsOnly&&!currentEntry.isDirectory()){
				//do nothing, non-directory shouldn't be eligible for selection
			}else{
				if(!((currentEntry.isDirectory())&&((currentEntry.getObjectName().equals("[UP]"))||(currentEntry.getFileName().equals(parentDir))))){
					//don't create [UP] child node
					//create child node
					currentNode=new DefaultMutableTreeNode(new NameOnlyDirectoryEntry(currentEntry),currentEntry.isDirectory());
					//add child node to the tree
					rootNode.add(currentNode);
				}

				if((currentEntry.isDirectory())&&(!(currentEntry.getObjectName().equals("[UP]")))&&(!(currentEntry.getFileName().equals(parentDir)))){
					//populate the child
					populateDirectory((Directory)currentEntry.getObject(),currentNode,dir.getRealFileName(),dirsOnly);
				}
			}
			currentEntry=currentEntry.getNext();
		}
	}
	
	/**
	 * Returns true, and enables interaction, only when the folder already has a directory
	 * structure with subdirectories. With no subdirectories it returns false without a message.
	 * With no structure it tries to create one and still returns false, so the page is skipped.
	 */
	private boolean checkDirectory(){
		Base dirObject=null;
		DefaultMutableTreeNode root=null,testNode=null;
		
		if(realFile==null){
			return false;
		}
		
		try{
			if(DirUtil.hasDirectory(realFile.getParentFile(),calculatorFile.getCalculator())){
				//only proceed with building of the tree if the dir structure is available
				//fill in tree
				if(DirUtil.hasSubdirectories(realFile.getParentFile(),calculatorFile.getCalculator())){
					rootDirectory=DirUtil.getDirectory(realFile.getParentFile(),calculatorFile.getCalculator());
					/*CREATE DIR TREE*/
					//build first level of the tree
					root=new DefaultMutableTreeNode(new NameOnlyDirectoryEntry(new DirectoryEntry('A',rootDirectory.getRealFileName(),"Root Directory",rootDirectory)));
					//build whole tree by recursively descending through the directory structure
					populateDirectory((Directory)rootDirectory,root,rootDirectory.getRealFileName(),true);
					dirTree.setModel(new DefaultTreeModel(root));
					
					//display current directory
					try{
						// For a calculator value of 39 the name is HP39DIR.CUR. Its first entry
						// names the current directory.
						dirObject=FileUtil.openFile(new File(realFile.getParentFile(),"HP"+calculatorFile.getCalculator()+"DIR.CUR"));
						if(dirObject instanceof Directory){
							String currentDirFileName=((Directory)dirObject).getFirstEntry().getFileName();
							//make sure all rows are expanded
							for(int i=0;i<dirTree.getRowCount();i++){
								dirTree.expandRow(i);
							}
							
							//re-select current directory
							for(int i=0;i<dirTree.getRowCount();i++){
								testNode=((DefaultMutableTreeNode)dirTree.getPathForRow(i).getLastPathComponent());
								if(testNode.getUserObject() instanceof NameOnlyDirectoryEntry){
									if(((NameOnlyDirectoryEntry)testNode.getUserObject()).getEntry().getFileName().equals(currentDirFileName)){
										//this is the current directory, select the tree node
										dirTree.setSelectionPath(new TreePath(testNode.getPath()));
									}
								}
							}
						}
					}catch(IOException e){
						// The page still returns true. The tree is shown with no selection, and
						// Next stays disabled until the user picks a node.
						JOptionPane.showMessageDialog(this,"Unable to read current directory.","NoteMaker",JOptionPane.ERROR_MESSAGE);
					}
					
					userInteraction=true;
					return true;
				}
			}else{
				//directory structure is not available, attempt to create one
				try{
					if(DirUtil.createDirectory(realFile.getParentFile(),calculatorFile.getCalculator())){
						//do nothing, this screen will be skipped
					}else{
						throw new Exception();
					}
				}catch(Exception e){
					JOptionPane.showMessageDialog(this,"Unable to create directory files.","NoteMaker",JOptionPane.ERROR_MESSAGE);
				}
			}
		}catch(IOException ioe){
			JOptionPane.showMessageDialog(this,"Unable to interpret the calculator directory structure.","NoteMaker",JOptionPane.ERROR_MESSAGE);
		}

		userInteraction=false;
		return false;
	}
	
	/**
	 * The selection listener enables Next only for directory nodes. This check only requires some
	 * selection.
	 */
	public boolean getCanProceed() {
		return (dirTree.getSelectionPath()!=null);
	}
	public String getName() {
		return "dir";
	}
	
	public String getNextPage() {
		return "edit";
	}

	public Object[] getResult() {
		return null;
	}
	
	public String getSubtitle() {
		return "Select the directory in which to save the object.";
	}

	public String getTitle() {
		return "Choose a Virtual Directory";
	}

	public int getUIType() {
		return WizardPage.UI_TYPE_TITLE_BAR;
	}
	
	public boolean postCheck() {
		return true;
	}
		
	/**
	 * Runs only if checkDirectory built the tree. A selection must exist, because the node's file
	 * name is the target passed to DirUtil.addToDirectory.
	 */
	public void postInit() {
		if(userInteraction){
			try{
				//add file to directory
				DirUtil.addToDirectory(realFile,calculatorFile,new File(realFile.getParentFile(),((NameOnlyDirectoryEntry)(((DefaultMutableTreeNode)dirTree.getSelectionPath().getLastPathComponent()).getUserObject())).getEntry().getFileName()));
			}catch(IOException ioe){
				myWizardController.error(ioe,"Unable to add an entry to the selected folder, ");
			}
		}
	}

	public boolean preCheck() {
		return checkDirectory();
	}

	public void preInit() {
		
	}

	public void setController(WizardController WC) {
		myWizardController=WC;
	}

	/**
	 * Expects exactly {Base, File}. Any other length is ignored entirely. A wrong type in a slot
	 * leaves that field unchanged, and a missing File makes preCheck return false.
	 */
	public void setParams(Object[] o) {
		//Base,File - always
		if(o.length!=2){
			return;
		}
		
		if(o[0] instanceof Base){
			calculatorFile=(Base)o[0];
		}
		
		if(o[1] instanceof File){
			realFile=(File)o[1];
		}
	}
	
	
	private JPanel powerPanel;
	private JButton deleteDirButton;
	private JLabel infoLabel;
	private JButton newDirButton;
	private JScrollPane scrollPane;
	private JTree dirTree;
	private JButton renameDirButton;
}
