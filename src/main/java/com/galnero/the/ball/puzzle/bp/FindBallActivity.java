/*
 * Runs the ball-and-bowls guessing game: it loads one texture atlas and a font, then builds a
 * scene with three bowls, a ball, buttons, a level label and status sprites. Round state lives in
 * the Singleton (level, bowls, ball, move list, result) and is shared with the bowl and ball
 * sprites. A round begins only through startGame, which sets mbStartMainThread. A repeating
 * half-second timer then plays the move cartoons, waits for a bowl to open and scores it. After
 * the result animation the level rises or falls and one call counts towards an interstitial.
 */
package com.galnero.the.ball.puzzle.bp;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.opengl.GLES10;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.SpriteBackground;
import org.anddev.andengine.entity.shape.IShape;
import org.anddev.andengine.entity.shape.modifier.AlphaModifier;
import org.anddev.andengine.entity.shape.modifier.IShapeModifier;
import org.anddev.andengine.entity.shape.modifier.ScaleModifier;
import org.anddev.andengine.entity.shape.modifier.SequenceShapeModifier;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.sprite.TiledSprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.util.modifier.IModifier;

public class FindBallActivity extends BaseExample implements Scene.IOnAreaTouchListener, Scene.IOnSceneTouchListener {
	// ===========================================================
	// Constants
	// ===========================================================
	
	private static final int mScreenWidth = 480;
	/**
	 * This is the logical camera resolution in landscape; every position below is in this 480 by
	 * 320 space.
	 */
	private static final int mScreenHeight = 320;
	
	/**
	 * Layer indices into a scene built with LAYER_COUNT layers, drawn in index order. LAYER_TEXT
	 * shares index 0, so the label and prompts are drawn beneath the ball, bowls and buttons.
	 */
	private static final int LAYER_BACKGROUND = 0;
	private static final int LAYER_BALL = 1;
	private static final int LAYER_BOWL = 2;
	private static final int LAYER_BUTTON = 3;
	private static final int LAYER_COUNT = 4;
	
	private static final int LAYER_TEXT = 0;

	// ===========================================================
	// Fields
	// ===========================================================

	private Camera mCamera;
	
	private Texture mTexture;
	private TextureRegion mBackRegion;
	
	/**
	 * Set when the intro ends or the activity restarts, and consumed by restart, so that tap
	 * starts a round only once.
	 */
	private boolean mbTapToStart = false;
	/**
	 * Gate for the game timer: it stays false until startGame runs, and onStart sets it back to
	 * false so nothing advances until the player taps.
	 */
	private boolean mbStartMainThread = false;

	private TiledTextureRegion mBallTextureRegion;
	private TiledTextureRegion mBowlTextureRegion;

	private TiledTextureRegion mReplayTextureRegion;
	private AnimatedSprite mReplayBtn;

	private TiledTextureRegion mSubmitTextureRegion;
	private TiledTextureRegion mGameStartTextureRegion;

	private TiledTextureRegion mGameCorrWrongRegion;
	private TiledSprite mCorrectWrongSprite;
	
	private TextureRegion mTapToContinueRegion;
	private Sprite mTapToContinueSprite;

	private TextureRegion mFindBallRegion;
	private Sprite mFindBallSprite;
	
	// Level
	private Texture mFontTexture;
	private Font mFont;
	private ChangeableText mLevelText;

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public Engine onLoadEngine() {
    
    	// The volume keys adjust the music stream while this activity is in front.
    	this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		
        mCamera = new Camera(0, 0, mScreenWidth, mScreenHeight);
		
        // Full screen, landscape, and a ratio policy that keeps the 480:320 aspect ratio on any
        // display.
        EngineOptions pEngineOptions = new EngineOptions(true, EngineOptions.ScreenOrientation.LANDSCAPE, new RatioResolutionPolicy(mScreenWidth, mScreenHeight), this.mCamera);

		return new Engine(pEngineOptions);
	}

	@Override
	public void onLoadResources() {
        // A bold 25-pixel default typeface, antialiased, in a dark colour, rendered into its own
        // 256 by 256 texture.
        mFontTexture = new Texture(256, 256, TextureOptions.BILINEAR);
        mFont = new Font(mFontTexture, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 25, true, Color.rgb(0x43, 0x12, 0x08));
        
        this.mEngine.getTextureManager().loadTexture(this.mFontTexture);
        this.mEngine.getFontManager().loadFont(this.mFont);
        
        // One 512 by 1024 atlas holds every image, and each region below sits at fixed pixel
        // offsets. A larger replacement image must not overlap its neighbours; for example, the
        // buttons stack in the column at x 190 at y 0, 33 and 70.
        mTexture = new Texture(512, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        
        this.mBallTextureRegion = TextureRegionFactory.createTiledFromAsset(this.mTexture, this, "gfx/ball.png", 0, 0, 1, 1);
        this.mBowlTextureRegion = TextureRegionFactory.createTiledFromAsset(this.mTexture, this, "gfx/bowl.png", 80, 0, 1, 1);
        this.mReplayTextureRegion = TextureRegionFactory.createTiledFromAsset(this.mTexture, this, "gfx/replay.png", 190, 0, 1, 1);
        this.mSubmitTextureRegion = TextureRegionFactory.createTiledFromAsset(this.mTexture, this, "gfx/submitbtn.png", 190, 33, 1, 1);
        this.mGameStartTextureRegion = TextureRegionFactory.createTiledFromAsset(this.mTexture, this, "gfx/gamestart.png", 190, 70, 1, 1);
        // Two tiles side by side: tile 0 is shown when the ball is found and tile 1 on a miss.
        this.mGameCorrWrongRegion = TextureRegionFactory.createTiledFromAsset(this.mTexture, this, "gfx/corrwrong.png", 0, 146, 2, 1);
        this.mTapToContinueRegion = TextureRegionFactory.createFromAsset(this.mTexture, this, "gfx/taptocontinue.png", 0, 223);
        this.mFindBallRegion = TextureRegionFactory.createFromAsset(this.mTexture, this, "gfx/findball.png", 0, 285);
        // The background fills the lower half of the atlas, starting at y 512.
        this.mBackRegion = TextureRegionFactory.createFromAsset(this.mTexture, this, "gfx/findballback.png", 0, 512);

        // The atlas is loaded once, after all regions have been placed in it.
        this.mEngine.getTextureManager().loadTexture(this.mTexture);
	}

	@Override
	public Scene onLoadScene() {
		
		Singleton.getInstance().mActivity = this;
		
		//READ level
		int nFunc = this.getIntent().getExtras().getInt("Function");
		
		// Function comes from the launching intent, which must carry extras, because getExtras()
		// returns null otherwise. getInt gives 0 when the key is absent. A value of 0 asks for a
		// new game; any other value resumes at the saved level.
		if (nFunc == 0)
		{
			Singleton.getInstance().readLevel();
			
			if (Singleton.getInstance().mLevel > 1)
			{
				// The player is asked whether to discard progress only when the saved level is
				// above 1. Choosing No keeps the level read above.
				new AlertDialog.Builder(this)
				.setMessage(R.string.strWarningNewGame)
			       .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			           public void onClick(DialogInterface dialog, int id) {
			        	   
			        	   Singleton.getInstance().mLevel = 1;
			        	   Singleton.getInstance().saveLevel();
			        	   
			        	   // mLevelText is assigned further down this method, but this listener
			        	   // runs only after the user taps, and by then the label exists.
			        	   FindBallActivity.this.mLevelText.setText(Singleton.getInstance().getLevelString());
			           }
			       })
			       .setNegativeButton("No", null)
				.show();
			}
		}
		else
			Singleton.getInstance().readLevel();
		
		
		// The game timer generates moves only after this flag becomes true again.
		Singleton.getInstance().setFinishedStartCartoon(false);
		
		final Scene scene = new Scene(LAYER_COUNT);
		
		Sprite backSprite = new Sprite(0, 0, mBackRegion);
		final SpriteBackground back = new SpriteBackground(backSprite);
		
		scene.setBackground(back);
		
		addBowls(scene);
		addBall(scene);


		int x = 0;
		int y = 0;

		// Replay starts a new round on every touch-down. Clearing modifiers first drops any
		// pending result animation, so its listener cannot change the level after the new round
		// has started.
		mReplayBtn = new AnimatedSprite(320 + 9, 286, mReplayTextureRegion){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
			{	
				boolean retVal = false;
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
				{
					mCorrectWrongSprite.clearShapeModifiers();
					startGame();
					
					retVal = true;
				}
				
				return retVal;
			}
		};
		
		scene.registerTouchArea(mReplayBtn);
		scene.getLayer(LAYER_BUTTON).addEntity(mReplayBtn);
		
		
		AnimatedSprite submitBtn = new AnimatedSprite(x + 64 + 11, y + 289, mSubmitTextureRegion){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
			{	
				boolean retVal = false;
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
				{
					retVal = true;
				}
				
				return retVal;
			}
		};
		
		scene.registerTouchArea(submitBtn);
		scene.getLayer(LAYER_BUTTON).addEntity(submitBtn);
		
		
        // Capacity is the length of the template, ten characters; a longer level string will not
        // fit.
        mLevelText = new ChangeableText(5, 25, mFont, Singleton.getInstance().getLevelString(), "Level XXXX".length());
        // The label is centered horizontally: with a 100-pixel label, xx = (480 - 100) / 2 = 190.
        float xx = (mScreenWidth - mLevelText.getWidth()) / 2;
        mLevelText.setPosition(xx, 25);
        mLevelText.setBlendFunction(GLES10.GL_SRC_ALPHA, GLES10.GL_ONE_MINUS_SRC_ALPHA);
        scene.getLayer(LAYER_TEXT).addEntity(mLevelText);
		
        
        // This centers one tile, half the region width, over the label. With tile width 120 and
        // label width 100, startX = 190 - (120 - 100) / 2 = 180, which puts the tile's middle at
        // 240, like the label's.
        float startX = xx - ((mGameCorrWrongRegion.getWidth() / 2 - mLevelText.getWidth()) / 2);
        mCorrectWrongSprite = new TiledSprite(startX, 60, mGameCorrWrongRegion);
        
        mCorrectWrongSprite.setCurrentTileIndex(0);
        mCorrectWrongSprite.setVisible(false);
        mCorrectWrongSprite.setBlendFunction(GLES10.GL_SRC_ALPHA, GLES10.GL_ONE_MINUS_SRC_ALPHA);
        
		scene.getLayer(LAYER_TEXT).addEntity(mCorrectWrongSprite);
		
		
		
        // The same centering is applied to the whole tap-to-continue region, and then to the
        // find-ball prompt below.
        startX = xx - ((mTapToContinueRegion.getWidth() - mLevelText.getWidth()) / 2);
        mTapToContinueSprite = new Sprite(startX, 60, mTapToContinueRegion);
        
        scene.getLayer(LAYER_TEXT).addEntity(mTapToContinueSprite);
        mTapToContinueSprite.setBlendFunction(GLES10.GL_SRC_ALPHA, GLES10.GL_ONE_MINUS_SRC_ALPHA);
        mTapToContinueSprite.setVisible(false);
		
		
        startX = xx - ((mFindBallRegion.getWidth() - mLevelText.getWidth()) / 2);
        mFindBallSprite = new Sprite(startX, 60, mFindBallRegion);
        
        scene.getLayer(LAYER_TEXT).addEntity(mFindBallSprite);
        mFindBallSprite.setVisible(false);
		
        
        // The start graphic is centered and grows from scale 0 to 1 over two seconds.
        startX = (mScreenWidth - mGameStartTextureRegion.getWidth()) / 2;
		y = 55;
        final AnimatedSprite gameStart = new AnimatedSprite(startX, y + 0.0f, mGameStartTextureRegion);
        gameStart.setScale(0.0f);
        gameStart.addShapeModifier(new ScaleModifier(2, 0.0f, 1.0f));
    	scene.getLayer(LAYER_TEXT).addEntity(gameStart);
        
    	// One-shot three-second timer: it removes the start graphic, shows the tap prompt and
    	// allows the first tap to start a round. It unregisters itself from the scene when it
    	// fires.
    	scene.registerUpdateHandler(new TimerHandler(3, new ITimerCallback()
        {                      
            public void onTimePassed(final TimerHandler pTimerHandler)
            {
            	scene.unregisterUpdateHandler(pTimerHandler);
            	
            	scene.getLayer(LAYER_TEXT).removeEntity(gameStart);
            	mTapToContinueSprite.setVisible(true);
            	
            	mbTapToStart = true;
            }
        }));
    	
    	scene.setOnAreaTouchListener(this);
    	scene.setOnSceneTouchListener(this);
    	
    	// Main game loop, run every half second. Branch order matters. A move list is generated
    	// only once the start cartoon has ended and the list is empty. Until the moves finish,
    	// cartoons are queued one at a time. After that, with no result yet, the opened bowl is
    	// scored. mSelectResult stays 0 while no bowl is opening, so scoring is retried on each
    	// tick.
    	TimerHandler timerHandler = new TimerHandler(0.5f, true, new ITimerCallback() {
			
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				
				if (mbStartMainThread)
				{
					// While the tap prompt shows, the round is idle, so the loop only requests ad
					// visibility.
					if (mTapToContinueSprite.isVisible())
					{
						FindBallActivity.this.setAdViewVisible(true);
					}
					else
					{
						FindBallActivity.this.setAdViewVisible(false);
						
						if (Singleton.getInstance().isStartCartoonFinished() && Singleton.getInstance().getMoveListCount() == 0)
						{
							Singleton.getInstance().generateMoveList();
							Singleton.getInstance().addMoveCartoon();
						}
						else if (!Singleton.getInstance().isFinished())
						{
							if (Singleton.getInstance().isNeedToAddCartoon())
								Singleton.getInstance().addMoveCartoon();
						}
						else if (Singleton.getInstance().isStartCartoonFinished() && Singleton.getInstance().mSelectResult == 0)
						{
							mFindBallSprite.setVisible(true);
							
							// The opened bowl decides the result: 2 = ball found, 1 = missed
							for (int i = 0; i < 3; i++)
							{
								// The first bowl with mOpeningBowl set is judged; a non-null
								// child() means the ball is under it.
								if (Singleton.getInstance().mBowls[i].mOpeningBowl == true)
								{
									if (Singleton.getInstance().mBowls[i].child() != null)
										Singleton.getInstance().mSelectResult = 2;
									else
										Singleton.getInstance().mSelectResult = 1;
									
									break;
								}
							}
							
							// A found ball gets sound 2, tile 0, and a one-second fade in followed
							// by a one-second fade out.
							if (Singleton.getInstance().mSelectResult == 2)
							{
								SoundManager.getInstance().playSound(2);
								
								mFindBallSprite.setVisible(false);
								mCorrectWrongSprite.setVisible(true);
								mCorrectWrongSprite.setCurrentTileIndex(0);
								
								mCorrectWrongSprite.clearShapeModifiers();
				    			// The listener runs when both fades finish. Only then does the
				    			// level change and the tap prompt appear, which restart needs
				    			// before it will start the next round.
				    			mCorrectWrongSprite.addShapeModifier(new SequenceShapeModifier(
				    					new IShapeModifier.IShapeModifierListener() {
											
											@Override
											public void onModifierFinished(IModifier<IShape> pShapeModifier, IShape pShape) {
												mCorrectWrongSprite.setVisible(false);
												mTapToContinueSprite.setVisible(true);
												
												Singleton.getInstance().nextLevel();
												//call AtEveryFiveActivity
												AtEveryFiveActivity.call();
												mTapToContinueSprite.addShapeModifier(new AlphaModifier(0.5f, 0.2f, 1.0f));
											}
										}, 
				    					new AlphaModifier(1.0f, 0.2f, 1.0f), new AlphaModifier(1.0f, 1.0f, 0.2f)));
							}
							else if (Singleton.getInstance().mSelectResult == 1)
							{
								// A miss mirrors the found case, using sound 3, tile 1 and
								// previousLevel.
								SoundManager.getInstance().playSound(3);
								
								mFindBallSprite.setVisible(false);
								mCorrectWrongSprite.setVisible(true);
								mCorrectWrongSprite.setCurrentTileIndex(1);
								
								mCorrectWrongSprite.clearShapeModifiers();
				    			mCorrectWrongSprite.addShapeModifier(new SequenceShapeModifier(
				    					new IShapeModifier.IShapeModifierListener() {
											
											@Override
											public void onModifierFinished(IModifier<IShape> pShapeModifier, IShape pShape) {
												mCorrectWrongSprite.setVisible(false);
												mTapToContinueSprite.setVisible(true);
												
												Singleton.getInstance().previousLevel();
												//call AtEveryFiveActivity
												AtEveryFiveActivity.call();
												mTapToContinueSprite.addShapeModifier(new AlphaModifier(0.5f, 0.2f, 1.0f));
											}
										}, 
				    					new AlphaModifier(1.0f, 0.2f, 1.0f), new AlphaModifier(1.0f, 1.0f, 0.2f)));
							}
				
						}
					}
				}
			}
		});
    	
    	scene.registerUpdateHandler(timerHandler);
    	
		return scene;
	}

	/**
	 * SoundManager is initialized after the scene exists; every playSound call comes later, from
	 * touches or the game timer.
	 */
	@Override
	public void onLoadComplete() {
		// Load sound	
    	SoundManager.getInstance().init(this);
	}


	@Override 
	protected void onStart() {
		// A non-null prompt means the scene was already built, so this is a return to the
		// activity. The loop is stopped and the next tap starts a fresh round. On the first start
		// the scene does not exist yet, and this block is skipped.
		if (mTapToContinueSprite != null)
		{
        	mbTapToStart = true;
        	mbStartMainThread = false;
        	
			Singleton.getInstance().reset(false);
		}
		
		super.onStart();
	}

	
	@Override 
	protected void onPause() {
		if (mTapToContinueSprite != null)
		{
			// Showing the tap prompt and hiding the result sprites holds the round, so the game
			// timer only requests ad visibility until restart gets a tap.
			mTapToContinueSprite.setVisible(true);
		}
		
		if (mFindBallSprite != null)
			mFindBallSprite.setVisible(false);
		
		if (mCorrectWrongSprite != null)
			mCorrectWrongSprite.setVisible(false);
		
		super.onPause();
		
		// The level is saved on every pause, including in the middle of a round.
		Singleton.getInstance().mActivity = this;
		Singleton.getInstance().saveLevel();
	}
	
	// ===========================================================
	// Methods
	// ===========================================================
	
	private void startGame()
	{
		// Clears the prompts and refreshes the label, which picks up any level change made by the
		// result listener, then lets the game timer run.
		Singleton.getInstance().reset(true);
		
		mFindBallSprite.setVisible(false);
		mTapToContinueSprite.setVisible(false);
		mCorrectWrongSprite.setVisible(false);
		mLevelText.setText(Singleton.getInstance().getLevelString());
		
		mbStartMainThread = true;
	}
	
	/**
	 * Starts a round from a tap. After a scored round, a visible tap prompt with a non-zero result
	 * is enough. Otherwise mbTapToStart must be set, as it is after the intro or onStart, and it
	 * is cleared so it works only once. The return value reports whether a round started;
	 * onSceneTouchEvent ignores it.
	 */
	private boolean restart()
	{
		boolean bRet = false;
			
		if (mTapToContinueSprite.isVisible() && Singleton.getInstance().mSelectResult != 0)
		{
			startGame();
			
			SoundManager.getInstance().playSound(1);
			
			bRet = true;
		}
		else
		{
			
			if (mbTapToStart && mTapToContinueSprite.isVisible())
			{
				mbTapToStart = false;
				
				startGame();
				
				SoundManager.getInstance().playSound(1);
				
				bRet = true;
			}
		}
		
		return bRet;
	}
	
	/**
	 * Returns true when any prompt is visible. During the shuffle all three are hidden, so bowls
	 * cannot be opened mid-move; canSelectBowl in onAreaTouched adds its own check.
	 */
	private boolean canOpenBowl()
	{
		if (mFindBallSprite.isVisible() || mCorrectWrongSprite.isVisible() || mTapToContinueSprite.isVisible())
			return true;
		
		return false;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		boolean retVal = false;
		
		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
		{
			// Returning false leaves the touch unhandled whenever the Singleton forbids selecting
			// a bowl.
			if (Singleton.getInstance().canSelectBowl() == false)
				return false;
			
			// Only bowls reach this point on touch-down, because the replay and submit buttons
			// return true for it themselves. Any other touch area registered on the scene would
			// make this cast throw.
			MovingBowl mb = (MovingBowl)pTouchArea;
			if (mb != null)
			{
				if (mb.mOpen == false)
				{
					if (canOpenBowl())
						mb.openBowlCartoon();
				}
			}

			// Touch-down is consumed even when the bowl was already open or could not be opened.
			retVal = true;
		}
		
		return retVal;
	}

	//touch to restart game.
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		// This always returns false; restart does the work whether or not a round starts.
		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
			restart();
		
		return false;
	}
	
	/**
	 * Places three bowls 105 pixels apart, centered at x 135, 240 and 345 and vertically at y 160
	 * (320 - 160). They go into Singleton.mBowls, which the game timer scans, and are registered
	 * as touch areas so onAreaTouched receives them.
	 */
	private void addBowls(Scene pScene)
	{
		int perWidth = 105;
		int perHeight = mScreenHeight - 160;
		int bowlStartX = perWidth + 30 - mBowlTextureRegion.getWidth() / 2;
		int bowlStartY = perHeight - mBowlTextureRegion.getHeight() / 2;
		
		Singleton.getInstance().mBowls[0] = new MovingBowl(bowlStartX, bowlStartY, mBowlTextureRegion);
		pScene.registerTouchArea(Singleton.getInstance().mBowls[0]);
		pScene.getLayer(LAYER_BOWL).addEntity(Singleton.getInstance().mBowls[0]);
		
		bowlStartX += perWidth;
		Singleton.getInstance().mBowls[1] = new MovingBowl(bowlStartX, bowlStartY, mBowlTextureRegion);
		pScene.registerTouchArea(Singleton.getInstance().mBowls[1]);
		pScene.getLayer(LAYER_BOWL).addEntity(Singleton.getInstance().mBowls[1]);
		
		bowlStartX += perWidth;
		Singleton.getInstance().mBowls[2] = new MovingBowl(bowlStartX, bowlStartY, mBowlTextureRegion);
		pScene.registerTouchArea(Singleton.getInstance().mBowls[2]);
		pScene.getLayer(LAYER_BOWL).addEntity(Singleton.getInstance().mBowls[2]);
	}
	
	/**
	 * The ball starts at a fixed (73, 209). Its end point has x equal to the first bowl's center,
	 * 135, less half the ball width. Its y is 160 plus half the ball height, minus 3.
	 */
	private void addBall(Scene pScene)
	{
		int perWidth = 105;
		int perHeight = mScreenHeight - 160;
		int ballX = perWidth  + 30 - mBallTextureRegion.getWidth() / 2;
		int ballY = perHeight + mBallTextureRegion.getHeight() / 2 - 3;
		
		int ballStartX = 73;
		int ballStartY = 209;
		
		Singleton.getInstance().mBall = new MovingBall(ballStartX, ballStartY, mBallTextureRegion);
		Singleton.getInstance().mBall.setEndXY(ballX, ballY);
		pScene.getLayer(LAYER_BALL).addEntity(Singleton.getInstance().mBall);
	}
}
