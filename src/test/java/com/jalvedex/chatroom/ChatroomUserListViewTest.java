/*
 * Checks ChatroomUserListView with real rows. A 4x4 PNG written to a temp file serves as both
 * users' picture through a file URI, so ImageLoader reads it without a network. The view is filled
 * from a card of Ann, a friend, and Bob, and then refreshed with null, which the test expects to
 * leave both rows in place. Pictures load on BackgroundTask threads, so the test sleeps and idles
 * the main looper until the posted setImageBitmap has run.
 */
package com.jalvedex.chatroom;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatroomUserListViewTest {
	@Test
	public void showsTheCardsUsersAndTellsTheDelegateWhoWasPicked() throws Exception {
		File picture = File.createTempFile("user", ".png");
		try (FileOutputStream out = new FileOutputStream(picture))
		{
			Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		ChatroomUser ann = new ChatroomUser("Ann", picture.toURI().toString(), true);
		ChatroomUser bob = new ChatroomUser("Bob", picture.toURI().toString(), false);
		final ChatroomUser[] picked = new ChatroomUser[1];
		ChatroomUserListView.ChatroomUserSelectDelegate delegate = (listView, user) -> picked[0] = user;

		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ChatroomUserListView view = new ChatroomUserListView(activity);
		view.setDelegate(delegate);
		activity.setContentView(view);
		view.refreshWithCard(new ChatroomCard(ann, bob));
		view.refreshWithCard(null);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

		assertEquals(2, view.getChildCount());
		ChatroomUserItemView annRow = (ChatroomUserItemView)view.getChildAt(0);
		ChatroomUserItemView bobRow = (ChatroomUserItemView)view.getChildAt(1);
		assertEquals("Ann", annRow.titleView.getText().toString());
		assertEquals("Friend", annRow.subtitleView.getText().toString());
		assertEquals("Bob", bobRow.titleView.getText().toString());
		assertEquals("", bobRow.subtitleView.getText().toString());
		// This waits up to 100 rounds of 20 ms, about 2 seconds, for the loader thread to post the
		// bitmap. Each idle runs whatever that thread has posted.
		for (int i = 0; i < 100 && annRow.imageView.getDrawable() == null; i++)
		{
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(4, annRow.imageView.getDrawable().getIntrinsicWidth());

		view.performItemClick(bobRow, 1, 1);
		assertSame(bob, picked[0]);
	}
}
