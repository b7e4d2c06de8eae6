/*
 * Holds one board entry: a fixed slotId, a direction (left, right, or no for the empty slot), home
 * coordinates and an image. With no setters, FrogGame changes the board only by moving these
 * objects between list indices.
 */
package cn.telberel.frogjump;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

// Data class

public class FrogSlot {

  private String slotId;  // 0-6
  private String direction; // left, right, no
  private float posX;
  private float posY;
  private Image frogImage;

  public FrogSlot(String slotId, String direction,
      float posX, float posY,
      Image frogImage) {
    this.slotId = slotId;
    this.direction = direction;
    this.posX = posX;
    this.posY = posY;
    this.frogImage = frogImage;
  }

  public String getDirection() {
    return direction;
  }

  public String getSlotId() {
    return slotId;
  }

  public float getPosX() {
    return posX;
  }

  public float getPosY() {
    return posY;
  }

  public Image getFrogImage() {
    return frogImage;
  }
}
