/*
 * Pairs a disk's image with its integer size, which the stack listeners compare so a disk lands
 * only on a larger one.
 */
package cn.zalrodor.game;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class Disk {
    private Image image;
    private int size;

    public Image getImage() {
        return image;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
