package au.gallevik.object;

import java.util.Vector;

/**
*An aplet: its note and its images. Each image is kept as the bytes of the calculator's graphic.
*/
public abstract class Aplet extends Base {
	private String note="";
	private Vector images=new Vector();
	public String getNote() {
		return this.note;
	}
	public void setNote(String newNote) {
		this.note=newNote;
	}
	public int getNumberOfImages() {
		return this.images.size();
	}
	/**
	*Adds an empty image slot at the end.
	*/
	public void addImage() {
		this.images.add(new byte[0]);
	}
	public byte[] getImage(int index) {
		return (byte[])this.images.get(index);
	}
	public void setImage(int index,byte[] image) {
		this.images.set(index,image);
	}
}
