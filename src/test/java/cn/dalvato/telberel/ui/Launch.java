/*
 * Builds one activity of the app from an intent, lets the main looper run, then prints what it
 * shows. The intent is the package's launcher intent or an explicit class name from the activity
 * property, and the class is loaded from the intent's component. The view tree is printed from the
 * content view down, one indented line per view. For a libGDX application it also prints the game,
 * its current screen and the stage's actors.
 */
package cn.dalvato.telberel.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Starts the app under Robolectric and prints what its screen shows: the launcher activity, or the
 * one named by -Dactivity=, after -Dseconds= (default 2) of main-looper time. Of a libGDX game, which
 * draws nothing here, it prints the current screen and the actors on the stage that takes the touches.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() throws Exception {
		String name = System.getProperty("activity", "");
		Intent intent;
		if (name.isEmpty()) {
			intent = RuntimeEnvironment.getApplication().getPackageManager()
					.getLaunchIntentForPackage("com.argt.mcertongyizhi");
		} else {
			// The property must be a full class name within the app's package.
			intent = new Intent().setClassName("com.argt.mcertongyizhi", name);
		}
		@SuppressWarnings("unchecked")
		Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		Activity activity = Robolectric.buildActivity(type, intent).setup().get();
		// The seconds property is parsed as a long, so a non-number stops the run with
		// NumberFormatException.
		ShadowLooper.idleMainLooper(Long.parseLong(System.getProperty("seconds", "2")), TimeUnit.SECONDS);
		System.out.println("== " + type.getName());
		// Starts at android.R.id.content, so only the app's layout prints, not the window decor.
		print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "");
		if (activity instanceof AndroidApplication) {
			ApplicationListener game = ((AndroidApplication) activity).getApplicationListener();
			// Only a Game has a current screen; any other listener prints just its class.
			Object screen = game instanceof Game ? ((Game) game).getScreen() : null;
			System.out.println("game " + game.getClass().getName()
					+ (screen != null ? ", screen " + screen.getClass().getName() : ""));
			// Actors are printed only when the input processor is itself a Stage.
			if (Gdx.input.getInputProcessor() instanceof Stage) {
				Stage stage = (Stage) Gdx.input.getInputProcessor();
				System.out.println("stage " + stage.getWidth() + "x" + stage.getHeight());
				printActors(stage.getActors(), "  ");
			}
		}
	}

	/**
	 * Depth-first, two more spaces of indent per Group level.
	 */
	private static void printActors(Iterable<Actor> actors, String indent) {
		for (Actor actor : actors) {
			System.out.println(indent + actor);
			if (actor instanceof Group) {
				printActors(((Group) actor).getChildren(), indent + "  ");
			}
		}
	}

	private static void print(View v, String indent) {
		StringBuilder line = new StringBuilder(indent).append(v.getClass().getSimpleName());
		// Resource ids carry their package in the top byte, 0x7f for the app, so a zero top byte
		// means no entry name exists to look up.
		if (v.getId() != View.NO_ID && (v.getId() >>> 24) != 0) { // generated ids name no resource
			line.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
		}
		if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
			line.append(" \"").append(((TextView) v).getText()).append('"');
		}
		// Visible views print no marker.
		if (v.getVisibility() != View.VISIBLE) {
			line.append(v.getVisibility() == View.GONE ? " (gone)" : " (invisible)");
		}
		System.out.println(line);
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				print(((ViewGroup) v).getChildAt(i), indent + "  ");
			}
		}
	}
}
