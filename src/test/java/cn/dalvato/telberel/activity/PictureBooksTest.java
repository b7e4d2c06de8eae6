/*
 * Pages through each picture book and checks the picture on every page against drawables looked up
 * by name. Where a book speaks, it also checks that each page's sound plays once loading
 * completes, and that a tap on the picture plays a sound. Loading is driven by hand: the shadow
 * pool reports a load only when the test calls notifyResourceLoaded. Further tests check that
 * every book's share button opens a SharePopup, and that each piano key plays only its own note,
 * and only when pressed.
 */
package cn.dalvato.telberel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.SoundPool;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.argt.mcertongyizhi.R;

import cn.dalvato.telberel.ui.HomeScreen;
import unnamed.SharePopup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PictureBooksTest {

	/**
	 * Resolves a resource id by name at run time. Android's getIdentifier gives 0 for an unknown
	 * name, so a misnamed resource shows up as a mismatch.
	 */
	private static int id(String name, String type) {
		return RuntimeEnvironment.getApplication().getResources()
				.getIdentifier(name, type, "com.argt.mcertongyizhi");
	}

	private static ShadowSoundPool pool(Activity book) {
		return shadowOf((SoundPool) ReflectionHelpers.getField(book, "soundPool"));
	}

	private static View picture(Activity book) {
		// The page picture is the first child of R.id.Linpic.
		return ((ViewGroup) book.findViewById(R.id.Linpic)).getChildAt(0);
	}

	private static int pictureShown(Activity book) {
		// Pictures are compared by the resource id their drawable was created from.
		return shadowOf(((ImageView) picture(book)).getDrawable()).getCreatedFromResId();
	}

	/**
	 * Builds names from one pattern: names("gg_%s", "a", "b") gives gg_a and gg_b.
	 */
	private static String[] names(String pattern, String... parts) {
		String[] names = new String[parts.length];
		for (int i = 0; i < parts.length; i++) {
			names[i] = String.format(pattern, parts[i]);
		}
		return names;
	}

	/**
	 * Turns down through every page and on past the last, then up past the first, and gives the
	 * pictures shown. With sounds, the page's sound (and tapSound) finish loading on each page: the
	 * sound then plays once, and a tap on the picture plays tapSound.
	 */
	private static List<Integer> pageThrough(Activity book, int pages, String[] sounds,
			String[] tapSounds) {
		List<Integer> shown = new ArrayList<>();
		ShadowSoundPool pool = pool(book);
		for (int i = 0; i < pages; i++) {
			shown.add(pictureShown(book));
			if (sounds != null) {
				// Clears earlier playbacks so the count below covers only this page's load.
				pool.clearPlayed();
				pool.notifyResourceLoaded(id(sounds[i], "raw"), true);
				// KnowAZ and KnowNumActivity use one sound for both, so it is loaded once.
				// KnowAnimo loads cat_cn and cat separately.
				if (!tapSounds[i].equals(sounds[i])) {
					pool.notifyResourceLoaded(id(tapSounds[i], "raw"), true);
				}
				assertEquals(sounds[i], 1, pool.getResourcePlaybacks(id(sounds[i], "raw")).size());
				pool.clearPlayed();
				// Playbacks are cleared first, so the tap sound can only have come from the tap.
				HomeScreen.press(picture(book));
				assertTrue(tapSounds[i], pool.wasResourcePlayed(id(tapSounds[i], "raw")));
			}
			// After the last page, one more press of button_down wraps to the first page, which
			// the check below sees.
			HomeScreen.press(book.findViewById(R.id.button_down));
		}
		assertEquals(shown.get(0).intValue(), pictureShown(book));
		// button_up from the first page wraps to the last.
		HomeScreen.press(book.findViewById(R.id.button_up));
		assertEquals(shown.get(pages - 1).intValue(), pictureShown(book));
		return shown;
	}

	private static List<Integer> drawables(String[] names) {
		List<Integer> ids = new ArrayList<>();
		for (String name : names) {
			ids.add(id(name, "drawable"));
		}
		return ids;
	}

	@Test
	public void knowAzShowsAndSaysEachLetter() {
		// Since Java 8, split("") gives the 26 single letters with no leading empty string.
		String[] letters = "abcdefghijklmnopqrstuvwxyz".split("");
		KnowAZ book = HomeScreen.open(R.id.icon_know_az, KnowAZ.class);
		// Each letter is both the page sound and the tap sound.
		assertEquals(drawables(names("gg_%s", letters)), pageThrough(book, 26, letters, letters));
	}

	@Test
	public void knowAnimoSaysEachNameOnceAndTheCryOnATap() {
		// The page sound is the name plus _cn, and the tap sound is the plain name.
		String[] animals = { "buffalo", "cat", "chicken", "cow", "dog", "donkey", "duck", "frog",
				"goat", "goose" };
		KnowAnimo book = HomeScreen.open(R.id.icon_know_animo, KnowAnimo.class);
		Button name = book.findViewById(R.id.pinyin);
		assertEquals("水牛", name.getText().toString());
		assertEquals(drawables(names("%slight", animals)),
				pageThrough(book, 10, names("%s_cn", animals), animals));
		// pageThrough ends on the last page, so the name button reads the goose's text, and
		// pressing it plays goose_cn.
		assertEquals("鹅", name.getText().toString());
		pool(book).clearPlayed();
		HomeScreen.press(name);
		assertTrue(pool(book).wasResourcePlayed(R.raw.goose_cn));
	}

	@Test
	public void knowNumShowsAndSaysEachNumber() {
		String[] numbers = { "1", "2", "3", "4", "5", "6", "7", "8", "9", "10" };
		String[] sounds = names("m_%s", numbers);
		KnowNumActivity book = HomeScreen.open(R.id.icon_know_num, KnowNumActivity.class);
		assertEquals(drawables(new String[] { "applen", "two", "three", "four", "five", "six",
				"seven", "eight", "nine", "ten" }), pageThrough(book, 10, sounds, sounds));
		Button number = book.findViewById(R.id.left_num);
		// After paging, the book is back on page 10.
		assertEquals("10", number.getText().toString());
		pool(book).clearPlayed();
		HomeScreen.press(number);
		assertTrue(pool(book).wasResourcePlayed(R.raw.m_10));
	}

	@Test
	public void whereComeFormShowsNinePicturesInOrder() {
		WhereComeForm book = HomeScreen.open(R.id.icon_where, WhereComeForm.class);
		// where_005 is not in the list, so nine pictures are checked. Passing null skips all sound
		// checks.
		assertEquals(drawables(names("where_0%s", "0", "1", "2", "3", "4", "6", "7", "8", "9")),
				pageThrough(book, 9, null, null));
	}

	@Test
	public void eachBooksShareButtonOpensTheSharePanel() {
		int[] icons = { R.id.icon_know_az, R.id.icon_know_animo, R.id.icon_know_num, R.id.icon_where };
		Class<?>[] books = { KnowAZ.class, KnowAnimo.class, KnowNumActivity.class, WhereComeForm.class };
		for (int i = 0; i < icons.length; i++) {
			// asSubclass gives open the Class<? extends Activity> its bound needs.
			Activity book = HomeScreen.open(icons[i], books[i].asSubclass(Activity.class));
			HomeScreen.press(book.findViewById(R.id.button_share));
			PopupWindow panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
			assertTrue(books[i].getSimpleName(), panel instanceof SharePopup && panel.isShowing());
			panel.dismiss();
		}
	}

	@Test
	public void eachPianoKeyPlaysItsOwnNoteAndLoadingPlaysNone() {
		Piano piano = HomeScreen.open(R.id.icon_piano, Piano.class);
		ShadowSoundPool pool = pool(piano);
		// All eight notes are loaded first. The check below proves that finishing a load plays
		// nothing.
		for (int k = 1; k <= 8; k++) {
			pool.notifyResourceLoaded(id("white" + k, "raw"), true);
		}
		for (int k = 1; k <= 8; k++) {
			assertEquals(0, pool.getResourcePlaybacks(id("white" + k, "raw")).size());
			// Each key's view id has the same name as its raw sound, for example white3.
			HomeScreen.press(piano.findViewById(id("white" + k, "id")));
			assertEquals(1, pool.getResourcePlaybacks(id("white" + k, "raw")).size());
		}
	}
}
