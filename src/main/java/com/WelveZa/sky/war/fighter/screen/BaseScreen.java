package com.WelveZa.sky.war.fighter.screen;

import com.WelveZa.sky.war.fighter.Config.GameConfig;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Stage;

/**
 * Base of every screen. The stage, the camera and stageBatch all cover the same 480x800 world,
 * stretched to the window; batch follows the camera, which the play screen moves to shake and
 * drift, while stageBatch stays put for the HUD. Input goes to the stage first, then to the
 * screen's own touch and key methods.
 */
public abstract class BaseScreen implements Screen, InputProcessor {
	public Game game;
	public Stage stage;
	public SpriteBatch batch, stageBatch;
	public OrthographicCamera camera;

	public BaseScreen(Game game) {
		this.game = game;
		stage = new Stage(GameConfig.SCREEN_WIDTH, GameConfig.SCREEN_HEIGHT, false);
		batch = new SpriteBatch();
		stageBatch = new SpriteBatch();
		stageBatch.getProjectionMatrix().setToOrtho2D(0, 0, GameConfig.SCREEN_WIDTH, GameConfig.SCREEN_HEIGHT);
		camera = new OrthographicCamera(GameConfig.SCREEN_WIDTH, GameConfig.SCREEN_HEIGHT);
		camera.position.set(GameConfig.SCREEN_WIDTH / 2, GameConfig.SCREEN_HEIGHT / 2, 0);
	}

	/**
	 * Acts and draws one frame; the screen acts and draws its own stage here.
	 */
	abstract void draw(float delta);

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		camera.update();
		batch.setProjectionMatrix(camera.combined);
		draw(delta);
	}

	@Override
	public void resize(int width, int height) {
		stage.setViewport(GameConfig.SCREEN_WIDTH, GameConfig.SCREEN_HEIGHT, false);
	}

	/**
	 * The desktop window sends Escape where the phone sends BACK, so Escape reaches the screens as
	 * BACK.
	 */
	@Override
	public void show() {
		Gdx.input.setInputProcessor(new InputMultiplexer(stage, this) {
			@Override
			public boolean keyDown(int keycode) {
				return super.keyDown(keycode == Keys.ESCAPE ? Keys.BACK : keycode);
			}
		});
	}

	@Override
	public void hide() {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
		stage.dispose();
		batch.dispose();
		stageBatch.dispose();
	}

	@Override
	public boolean keyDown(int keycode) {
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean scrolled(int amount) {
		return false;
	}
}
