/*
 * Runs a frog-swapping puzzle on a libGDX stage with seven board positions: three frogs with
 * direction right, an empty slot at position 3, and three frogs with direction left. create builds
 * the stage, the layout, the images and the slots list, then gives each frog and the restart
 * button a touch listener. A touch stores the frog's board index in selectedIndex and findMove's
 * answer in lastMove, and the release sets moving. Each render call then runs one of nine
 * animation steps in updateFrogs. On the last step the two FrogSlot entries are swapped and the
 * jump sound plays. resetSlots restores the starting board at any time.
 */
package cn.telberel.frogjump;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import java.util.ArrayList;

public class FrogGame implements ApplicationListener {
  /**
   * Loaded in create, played once at the end of each jump, and released in dispose.
   */
  Sound jumpSound;

  Stage stage;
  private Image restartButton;
  private Image wave;
  Image cloud;

  // frogs
  private Image rightFrog0;
  private Image rightFrog1;
  private Image rightFrog2;
  private Image passedMarker0;

  private Image passedMarker3;
  private Image leftFrog4;
  private Image leftFrog5;

  private Image leftFrog6;


  /**
   * Board x of position 0, set by setupLayout; every slot and marker x is originX plus a multiple
   * of slotSpacing, with a small offset for frogs.
   */
  private float originX;
  /**
   * Base y of the row: frogs get rowY - 10, markers rowY - 15 and the empty slot's image rowY -
   * 25.
   */
  private float rowY;
  /**
   * Per-step shift during a jump, 14.2 for a one-slot move and 28.4 for a two-slot move; nine
   * steps add up to 127.8 and 255.6, close to one and two slotSpacings of 128.
   */
  private float hopOffset;

  Group imageGroup;
  /**
   * Gap between neighbouring positions; seven of them span 896, the constant setupLayout centres
   * on.
   */
  private int slotSpacing = 128;

  private ArrayList<Image> spareImages = new ArrayList<Image>();
  private ArrayList<Image> spareImageList = new ArrayList<Image>();

  private int stageHeight;
  private int stageWidth;

  long startTime;

  /**
   * Texture of the frame now on the jumping frog; the next step of the same jump frees it when it
   * loads its own frame.
   */
  Texture frameTexture;
  Drawable frameDrawable;

  /**
   * Steps done in the current jump, from 0 to 9; reaching 9 triggers the slot swap, and the
   * following call ends the jump.
   */
  private int moveStep = 0;

  /**
   * A slot listener's touchUp sets this when findMove gave a real move; updateFrogs and resetSlots
   * clear it. While it is set, touchDown ignores new selections.
   */
  boolean moving = false;
  private boolean gameOver;
  private boolean running;
  /**
   * One of rightOne, rightTwo, leftOne, leftTwo or nogo, as returned by findMove; it picks the
   * animation's image set, step size, swap partner and render's delay.
   */
  String lastMove;

  private String lastSelection = "-1";
  private String defaultMove = "nogo";

  /**
   * Index i holds board position i. After a jump, FrogSlot objects trade indices but each keeps
   * its slotId, so indexOfSlot finds where a given frog is now.
   */
  ArrayList<FrogSlot> slots = new ArrayList<FrogSlot>();

  /**
   * Board position of the frog that will jump, set in touchDown from indexOfSlot and read by every
   * step of the animation.
   */
  int selectedIndex;

  @Override
  public void create() {

  	// The 860 by 512 size feeds stageWidth and stageHeight, and through them originX.
  	stage=new Stage(860, 512, false);
  	
    jumpSound = Gdx.audio.newSound(Gdx.files.internal("data/music_jump.mp3"));

    stageHeight=(int)stage.getHeight();
    stageWidth=(int)stage.getWidth();

    // setupLayout must come before loadImages, because loadImages calls resetSlots, which reads
    // originX and rowY; placeMarkers needs the cloud, restart button and passedMarker0 that
    // loadImages builds.
    setupLayout();
    loadImages();
    
    running = true;
    gameOver = false;
    startTime = System.currentTimeMillis();

    placeMarkers();
    imageGroup=new Group();
    
    // the empty slot (3) has no frog to show
    for (int i=0; i< slots.size(); i++){
      if (i!=3){
        imageGroup.c(slots.get(i).getFrogImage());
      }
    }

    stage.a(imageGroup);


    // Listeners are attached only after all frog images exist; position 3 gets none because it
    // holds no frog.
    attachListeners();

  }

  @Override
  public void resize(int width, int height) {
    System.out.println("resize()");
  }

  @Override
  public void render() {

    // The stage is made the input processor on every frame so that its actors receive the touches
    // that drive the slot listeners.
    Gdx.input.setInputProcessor(stage);

    // updateFrogs clears the screen, advances any jump by one step and draws the stage.
    updateFrogs();
    afterUpdate();

    // The sleep holds each frame of a jump: 30 ms for a one-slot move and 60 ms for a two-slot
    // move. Nine steps therefore sleep about 270 ms or 540 ms. Exceptions from the sleep are
    // dropped.
    try {
      if (lastMove.equals("rightOne") || lastMove.equals("leftOne")) {
        Thread.sleep(30L);
      } else if (lastMove.equals("rightTwo") || lastMove.equals("leftTwo")){
        Thread.sleep(60L);
      }
    } catch (Exception e) {

    }
    
  }

  @Override
  public void pause() {

  }

  @Override
  public void resume() {
  }

  @Override
  public void dispose() {
    running = false;
    stage.dispose();
    jumpSound.dispose();
  }

  private void setupLayout() {
    // Only a starting value; updateFrogs sets hopOffset again on every step.
    hopOffset = 14.2f;   
    rowY = 160f;
    // centre the seven 128px slots horizontally
    originX = (stageWidth - 896)/2;

  }

  private void loadImages() {
    // Each frog gets its own Image and Texture even where files repeat, since each frog carries
    // its own listener and its own FrogSlot.
    restartButton = new Image(new Texture(Gdx.files.internal("data/btn_restart1.png")));

    cloud = new Image(new Texture(Gdx.files.internal("data/cloud12.png")));

    // frogs:
    rightFrog0 =  new Image(new Texture(Gdx.files.internal("data/frogright01.png")));
    rightFrog1 =  new Image(new Texture(Gdx.files.internal("data/frogright01.png")));
    rightFrog2 =  new Image(new Texture(Gdx.files.internal("data/frogright01.png")));
    // Used by placeMarkers as position 0's marker; passedMarker3 becomes the image of the empty
    // slot.
    passedMarker0 =  new Image(new Texture(Gdx.files.internal("data/passed_pressed.png")));

    passedMarker3 =  new Image(new Texture(Gdx.files.internal("data/passed_pressed.png")));
    leftFrog4 =  new Image(new Texture(Gdx.files.internal("data/frogleft01.png")));
    leftFrog5 =  new Image(new Texture(Gdx.files.internal("data/frogleft01.png")));
    leftFrog6 =  new Image(new Texture(Gdx.files.internal("data/frogleft01.png")));

    wave = new Image(new Texture(Gdx.files.internal("data/wave01.png")));
    stage.a(wave);

    Image logo=new Image(new Texture(Gdx.files.internal("data/titlelogo.png")));
    logo.c(stage.getHeight()-128);
    logo.b(200);
    stage.a(logo);

    // resetSlots builds the slots list from the images above, so it must follow their creation.
    resetSlots();

  }

  /**
   * Rebuilds all seven FrogSlot objects around the same Images, so the attached listeners keep
   * working, and resets the jump counters. Right frogs sit 15 left of their position's x and left
   * frogs 15 right of it. For example, with originX -18 slot 0 gets -33 and slot 4 gets -18 + 512
   * + 15 = 509.
   */
  public void resetSlots(){
    slots.clear();
    FrogSlot frogSlot0 = new FrogSlot("0", "right", originX-15, rowY-10, rightFrog0);
    FrogSlot frogSlot1 = new FrogSlot("1", "right", originX+ slotSpacing-15, rowY-10, rightFrog1);
    FrogSlot frogSlot2 = new FrogSlot("2", "right", originX+ slotSpacing*2-15, rowY-10, rightFrog2);
    FrogSlot frogSlot3 = new FrogSlot("3", "no", originX + slotSpacing*3, rowY-25, passedMarker3);
    FrogSlot frogSlot4 = new FrogSlot("4", "left", originX + slotSpacing*4 + 15, rowY-10, leftFrog4);
    FrogSlot frogSlot5 = new FrogSlot("5", "left", originX + slotSpacing*5 + 15, rowY-10, leftFrog5);
    FrogSlot frogSlot6 = new FrogSlot("6", "left", originX + slotSpacing*6 + 15, rowY-10, leftFrog6);

    slots.add(frogSlot0);
    slots.add(frogSlot1);
    slots.add(frogSlot2);
    slots.add(frogSlot3);
    slots.add(frogSlot4);
    slots.add(frogSlot5);
    slots.add(frogSlot6);

    for (int i=0; i< slots.size(); i++){
      if (slots.get(i).getFrogImage()!=null) {
        slots.get(i).getFrogImage().b(slots.get(i).getPosX());
        slots.get(i).getFrogImage().c(slots.get(i).getPosY());
      }
    }

    // Clearing these means a restart during a jump leaves no half-finished animation for the next
    // jump to continue.
    moving = false;
    moveStep = 0;
    animFrame = 1;
  }

  /**
   * Called once per render. While moving is set, each call loads frame animFrame (1 to 9) of the
   * move's image set onto the selected frog. It then adds or subtracts hopOffset from the value of
   * l and passes the result to b. After the ninth step it swaps FrogSlot entries and plays the
   * sound. The next call sees moveStep 9 and ends the jump.
   */
  public void updateFrogs() {
    Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

    String results = "";
    for (int i=0; i< slots.size(); i++){
      results = results + slots.get(i).getDirection() + " ";
    }
    

    if (moving) {

      if (moveStep < 9) {

        if (lastMove.equals("rightOne") || lastMove.equals("rightTwo")){
          //*****Right Animation*****

          String framePath = "data/frogright0"+ animFrame +".png";

          // From the second step on, frameTexture is the previous step's frame on this same frog,
          // which the new one replaces. A jump's last frame stays: the frog keeps showing it.
          if (animFrame > 1) {
            frameTexture.dispose();
          }
          // The frame number follows the step: step 1 loads frogright01.png and step 9 loads
          // frogright09.png.
          frameTexture = new Texture(framePath);
          frameDrawable = new TextureRegionDrawable(new TextureRegion(frameTexture));
          slots.get(selectedIndex).getFrogImage().a(frameDrawable);

          if (lastMove.equals("rightOne")){
            hopOffset = 14.2f;
          } else if (lastMove.equals("rightTwo")){
            hopOffset = 28.4f ;
          }

          slots.get(selectedIndex).getFrogImage().b((slots.get(selectedIndex).getFrogImage().l() + hopOffset));

        }

        
        if (lastMove.equals("leftOne") || lastMove.equals("leftTwo")){
          //*****Left Animation*****

          String framePath = "data/frogleft0"+ animFrame +".png";

          // As in the right jump: the previous step's frame on this frog is freed.
          if (animFrame > 1) {
            frameTexture.dispose();
          }
          frameTexture = new Texture(framePath);
          frameDrawable = new TextureRegionDrawable(new TextureRegion(frameTexture));
          slots.get(selectedIndex).getFrogImage().a(frameDrawable);

          if (lastMove.equals("leftOne")){
            hopOffset = 14.2f;
          } else if (lastMove.equals("leftTwo")){
            hopOffset = 28.4f ;
          }
          // Same shift as the right jump, subtracted instead of added.
          slots.get(selectedIndex).getFrogImage().b((slots.get(selectedIndex).getFrogImage().l() - hopOffset));

        }

        moveStep++;
        animFrame++;

          // moveStep reaches 9 right after the ninth frame, so the swap happens in the same call
          // as the last frame.
          if (moveStep == 9) {
          //post animation move frog slot
          if (lastMove.equals("rightOne")){
            // Example: rightOne from index 2 into the empty index 3 trades entries 2 and 3, so the
            // frog's FrogSlot now sits at 3 and the empty one at 2. Two-slot moves trade with the
            // entry two away, leaving the jumped-over frog in place.
            FrogSlot slot = slots.get(selectedIndex);
            slots.set(selectedIndex, slots.get(selectedIndex +1));
            slots.set(selectedIndex +1, slot );

          } else if (lastMove.equals("rightTwo")) {
            FrogSlot slot = slots.get(selectedIndex);
            slots.set(selectedIndex, slots.get(selectedIndex +2));
            slots.set(selectedIndex +2, slot );

          } else if (lastMove.equals("leftOne")){
            FrogSlot slot = slots.get(selectedIndex);
            slots.set(selectedIndex, slots.get(selectedIndex -1));
            slots.set(selectedIndex -1, slot );

          } else if (lastMove.equals("leftTwo")) {
            FrogSlot slot = slots.get(selectedIndex);
            slots.set(selectedIndex, slots.get(selectedIndex -2));
            slots.set(selectedIndex -2, slot );

          }
          // Plays once per jump, at the swap.
          jumpSound.play();

        }

      } else {
        // Reached on the call after the ninth step. Setting lastMove to nogo stops render's sleep
        // and keeps a later touchUp from restarting the move.
        moving = false;
        moveStep = 0;
        animFrame = 1;
        lastMove = "nogo";
      }

    }

    // Has the puzzle been solved?
    if (isSolved()) {
      // Runs on every frame while the board stays solved. ResetClickListener later gives b the
      // stage width again, as placeMarkers did at start.
      cloud.c(stage.getHeight()-256);
      cloud.b(200);
    }
    
    stage.act();
    stage.draw();
  }

  /**
   * Checks only positions 0 to 3. Swaps keep exactly three left frogs, three right frogs and one
   * empty slot, so left frogs at 0 to 2 with the empty slot at 3 force the right frogs into 4 to
   * 6.
   */
  private boolean isSolved() {
    return
        slots.get(0).getDirection().equals("left")
            && slots.get(1).getDirection().equals("left")
            && slots.get(2).getDirection().equals("left")
            && slots.get(3).getDirection().equals("no");
  }

  /**
   * Adds one marker image per board position at originX + k * slotSpacing, 15 below rowY. Only
   * position 0's marker comes from loadImages; the other six are created here.
   */
  private void placeMarkers() {

    // The cloud starts at the stage width, the same value the restart listener gives it again.
    cloud.b(stage.getWidth());
    stage.a(cloud);

    restartButton.c(stage.getHeight()-128);
    stage.a(restartButton);
    
    passedMarker0.b(originX);
    passedMarker0.c(rowY-15);
    stage.a(passedMarker0);
    
    Image passedMarker1 = new Image(new Texture("data/passed_pressed.png"));
    passedMarker1.b(originX + slotSpacing);
    passedMarker1.c(rowY-15);
    stage.a(passedMarker1);
    
    Image passedMarker2 = new Image(new Texture("data/passed_pressed.png"));
    passedMarker2.b(originX + slotSpacing*2);
    passedMarker2.c(rowY-15);
    stage.a(passedMarker2);
    
    Image middleMarker = new Image(new Texture("data/passed_pressed.png"));
    middleMarker.b(originX + slotSpacing *3);
    middleMarker.c(rowY-15);
    stage.a(middleMarker);
    
    Image passedMarker4 = new Image(new Texture("data/passed_pressed.png"));
    passedMarker4.b(originX + slotSpacing *4);
    passedMarker4.c(rowY-15);
    stage.a(passedMarker4);
    
    Image passedMarker5 = new Image(new Texture("data/passed_pressed.png"));
    passedMarker5.b(originX + slotSpacing *5);
    passedMarker5.c(rowY-15);
    stage.a(passedMarker5);
    
    Image passedMarker6 = new Image(new Texture("data/passed_pressed.png"));
    passedMarker6.b(originX + slotSpacing *6);
    passedMarker6.c(rowY-15);
    stage.a(passedMarker6);
  }
  
  /**
   * Called by render right after updateFrogs; the body is empty.
   */
  public void afterUpdate(){
  }
  
  /**
   * Frame number for the next step's image, 1 to 9 during a jump. Any value above 1 means
   * frameTexture holds this jump's previous frame.
   */
  int animFrame = 1;
  
  /**
   * boardIndex is the frog's board index as a string. A frog steps into an empty neighbour or jumps
   * over one frog into the empty slot. Only targets inside 0-6 are checked, and any other input,
   * including "-1", gives nogo.
   */
  public String findMove(String boardIndex, ArrayList<FrogSlot>slots) {

    // Checks run in order and the first match wins: the one-slot move is tried before the two-slot
    // move, and right before left. Only one slot has direction no, so an empty target two away
    // means the slot between holds a frog.
    if ("0".equals(boardIndex)) {

      // * <space>>  then move 1 space right
      if (slots.get(1).getDirection().equals("no") &&
          slots.get(0).getDirection().equals("right")) {
        return "rightOne";
      }
      // * <space><space>>  then move 2 spaces right
      if (slots.get(2).getDirection().equals("no") &&
          slots.get(0).getDirection().equals("right")) {
        return "rightTwo";
      }
    }

    // On the starting board, index 1 gets rightTwo because slot 2 holds a frog and slot 3 is
    // empty, while index 0 gets nogo because neither 1 nor 2 is empty. Index 1 has no leftTwo
    // because -1 is off the board.
    if ("1".equals(boardIndex)) {

      // * <space>>  then move 1 space right
      if (slots.get(2).getDirection().equals("no") &&
          slots.get(1).getDirection().equals("right")) {
        return "rightOne";
      }
      // * <space><space>>  then move 2 spaces right
      if (slots.get(3).getDirection().equals("no") &&
          slots.get(1).getDirection().equals("right")) {
        return "rightTwo";
      }

      // * <<space>  then move 1 space left
      if (slots.get(0).getDirection().equals("no") &&
          slots.get(1).getDirection().equals("left")) {
        return "leftOne";
      }
    }

    if ("2".equals(boardIndex)) {

      // * <space>>  then move 1 space right
      if (slots.get(3).getDirection().equals("no") &&
          slots.get(2).getDirection().equals("right")) {
        return "rightOne";
      }
      // * <space><space>>  then move 2 spaces right
      if (slots.get(4).getDirection().equals("no") &&
          slots.get(2).getDirection().equals("right")) {
        return "rightTwo";
      }

      // * <<space>  then move 1 space left
      if (slots.get(1).getDirection().equals("no") &&
          slots.get(2).getDirection().equals("left")) {
        return "leftOne";
      }
      // * <<-space>  then move 2 spaces left
      if (slots.get(0).getDirection().equals("no") &&
          slots.get(2).getDirection().equals("left")) {
        return "leftTwo";
      }
    }

    if ("3".equals(boardIndex)) {

      // * <space>>  then move 1 space right
      if (slots.get(4).getDirection().equals("no") &&
          slots.get(3).getDirection().equals("right")) {
        return "rightOne";
      }
      // * <space><space>>  then move 2 spaces right
      if (slots.get(5).getDirection().equals("no") &&
          slots.get(3).getDirection().equals("right")) {
        return "rightTwo";
      }

      // * <<space>  then move 1 space left
      if (slots.get(2).getDirection().equals("no") &&
          slots.get(3).getDirection().equals("left")) {
        return "leftOne";
      }
      // * <<-space>  then move 2 spaces left
      if (slots.get(1).getDirection().equals("no") &&
          slots.get(3).getDirection().equals("left")) {
        return "leftTwo";
      }
    }

    if ("4".equals(boardIndex)) {

      // * <space>>  then move 1 space right
      if (slots.get(5).getDirection().equals("no") &&
          slots.get(4).getDirection().equals("right")) {
        return "rightOne";
      }
      // * <space><space>>  then move 2 spaces right
      if (slots.get(6).getDirection().equals("no") &&
          slots.get(4).getDirection().equals("right")) {
        return "rightTwo";
      }

      // * <<space>  then move 1 space left
      if (slots.get(3).getDirection().equals("no") &&
          slots.get(4).getDirection().equals("left")) {
        return "leftOne";
      }
      // * <<-space>  then move 2 spaces left
      if (slots.get(2).getDirection().equals("no") &&
          slots.get(4).getDirection().equals("left")) {
        return "leftTwo";
      }
    }

    // No rightTwo from 5, since 7 is off the board.
    if ("5".equals(boardIndex)) {

      // * <space>>  then move 1 space right
      if (slots.get(6).getDirection().equals("no") &&
          slots.get(5).getDirection().equals("right")) {
        return "rightOne";
      }

      // * <<space>  then move 1 space left
      if (slots.get(4).getDirection().equals("no") &&
          slots.get(5).getDirection().equals("left")) {
        return "leftOne";
      }
      // * <<-space>  then move 2 spaces left
      if (slots.get(3).getDirection().equals("no") &&
          slots.get(5).getDirection().equals("left")) {
        return "leftTwo";
      }
    }

    // Index 6 can only move left.
    if ("6".equals(boardIndex)) {

      // * <<space>  then move 1 space left
      if (slots.get(5).getDirection().equals("no") &&
          slots.get(6).getDirection().equals("left")) {
        return "leftOne";
      }
      // * <<-space>  then move 2 spaces left
      if (slots.get(4).getDirection().equals("no") &&
          slots.get(6).getDirection().equals("left")) {
        return "leftTwo";
      }
    }

    // Reached for a frog with no legal move, for an index outside 0-6, or for any other string.
    return "nogo";
  }


  /**
   * Called by SlotTouchListener1 at the start of each touchDown; the body is empty.
   */
  final void resetTouch(){
  }
  
  /**
   * Linear scan for the FrogSlot whose slotId equals n, giving its current board position. For
   * example, after frog 2 jumps into position 3, indexOfSlot(2) returns 3. It returns -1 when no
   * id matches and the last match if ids repeat; every slotId must parse as an integer.
   */
  final int indexOfSlot(int n){
    int k=-1;
    String rs = "";
    for (int i = 0; i< slots.size(); i++){
      if (Integer.parseInt(slots.get(i).getSlotId()) == n) {
        k = i;
      }
      rs = rs + i + " ";
    }
    return k;
  }

  /**
   * Each frog's listener is bound to that frog's slotId, not to its starting position, so a touch
   * finds where the frog is now through indexOfSlot.
   */
  private void attachListeners() {
    rightFrog0.a(
        new SlotTouchListener0(this));

    rightFrog1.a(
        new SlotTouchListener1(this));

    rightFrog2.a(
        new SlotTouchListener2(this));

    leftFrog4.a(
        new SlotTouchListener4(this));

    leftFrog5.a(
        new SlotTouchListener5(this));

    leftFrog6.a(
        new SlotTouchListener6(this));

    restartButton.a(
        new ResetClickListener(this));

  }
}
