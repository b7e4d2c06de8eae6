/*
 * Robolectric test of the background music. Opening the find-number game must start an intent that
 * resolves to MusicService, and running that service with the same intent must start a looping
 * player. Stopping the activity must then stop the service, and destroying the service must end
 * the player.
 */
package cn.dalvato.telberel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.argt.mcertongyizhi.R;

import cn.dalvato.telberel.activity.FindNumber;
import cn.dalvato.telberel.ui.HomeScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class MusicServiceTest {

	@Test
	public void findNumbersMusicLoopsWhileStartedAndStopsWhenStopped() {
		ActivityController<FindNumber> game = Robolectric
				.buildActivity(FindNumber.class, HomeScreen.intentOf(R.id.icon_find_number)).setup();
		// Robolectric only records startService calls, so the test takes the recorded intent and
		// runs the service itself below.
		Intent started = shadowOf(game.get()).getNextStartedService();
		assertEquals(MusicService.class.getName(),
				game.get().getPackageManager().resolveService(started, 0).serviceInfo.name);

		// Every data source gets empty media info, so the shadow player accepts whatever source
		// the service sets.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		ServiceController<MusicService> music = Robolectric.buildService(MusicService.class, started)
				.create().startCommand(0, 1);
		ShadowMediaPlayer player = shadowOf(music.get().player);
		assertEquals(State.STARTED, player.getState());
		assertTrue(music.get().player.isLooping());

		game.pause().stop();
		// Stopping the activity must stop the service with the same action as the intent that
		// started it.
		assertEquals(started.getAction(), shadowOf(game.get()).getNextStoppedService().getAction());
		music.destroy();
		// Destroying the service must release its player, which the shadow reports as END.
		assertEquals(State.END, player.getState());
	}
}
