/*
 * Starts PanoFirebaseMessagingService with message intents built by hand and checks the
 * notification it posts under id 101 on the quarinia_not channel. A custom link opens its url as a
 * VIEW intent, with or without a notification part. A payment link opens its deeplinkUrl, but it
 * is posted only once POST_NOTIFICATIONS is granted. Each check reads the last intent saved in the
 * notification's PendingIntent.
 */
package com.lorvetix.squarecrop.notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.lorvetix.squarecrop.RobolectricTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push message handed over by the messaging stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PanoFirebaseMessagingServiceTest extends RobolectricTestBase {

    @Test
    public void customLinkPostsANotificationThatOpensTheUrl() {
        // The extras use the messaging library's keys for a notification's title and body, so the
        // service receives them as a notification part.
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("link", "custom")
                .putExtra("url", "https://example.org/offer")
                .putExtra("gcm.notification.title", "New frames")
                .putExtra("gcm.notification.body", "Try them today");

        // startCommand hands the intent to the service; the start id only has to differ between
        // calls.
        Robolectric.buildService(PanoFirebaseMessagingService.class, message).create().startCommand(0, 1);

        NotificationManager manager = (NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification posted = shadowOf(manager).getNotification(101);
        assertEquals("quarinia_not", posted.getChannelId());
        assertEquals("New frames", shadowOf(posted).getContentTitle().toString());
        // The PendingIntent can hold a stack of intents; the last one is the screen that gets
        // opened.
        Intent[] opens = shadowOf(posted.contentIntent).getSavedIntents();
        Intent last = opens[opens.length - 1];
        assertEquals(Intent.ACTION_VIEW, last.getAction());
        assertEquals("https://example.org/offer", last.getDataString());

        Intent dataOnly = new Intent("com.google.firebase.MESSAGING_EVENT")   // no notification part
                .putExtra("link", "custom").putExtra("url", "https://example.org/frames");
        // Same notification id, so this post replaces the first one, and the url read below comes
        // from the new post.
        Robolectric.buildService(PanoFirebaseMessagingService.class, dataOnly).create().startCommand(0, 2);
        opens = shadowOf(shadowOf(manager).getNotification(101).contentIntent).getSavedIntents();
        assertEquals("https://example.org/frames", opens[opens.length - 1].getDataString());
    }

    @Test
    public void paymentLinkNeedsTheNotificationPermission() {
        // A payment link with no notification part, started twice with the same intent.
        Intent message = new Intent().putExtra("link", "payment").putExtra("deeplinkUrl", "squarecrop://payment");
        NotificationManager manager = (NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);

        Robolectric.buildService(PanoFirebaseMessagingService.class, message).create().startCommand(0, 1);
        // Without the permission nothing is posted at all.
        assertEquals(0, shadowOf(manager).size());

        // Granted only now, so the second start shows that the permission alone changes the
        // outcome.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Robolectric.buildService(PanoFirebaseMessagingService.class, message).create().startCommand(0, 2);
        Notification posted = shadowOf(manager).getNotification(101);
        assertEquals("quarinia_not", posted.getChannelId());
        Intent[] opens = shadowOf(posted.contentIntent).getSavedIntents();
        assertEquals("squarecrop://payment", opens[opens.length - 1].getDataString());
    }
}
