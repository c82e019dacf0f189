/*
 * Turns incoming push data messages into system notifications that open a link when tapped.
 * onMessageReceived reads the "link" entry of the data map and picks a handler. Each handler wraps
 * an ACTION_VIEW intent in a PendingIntent built by TaskStackBuilder and hands it to
 * sendNotification, which creates the one high-importance channel on first use and posts under a
 * fixed id. A missing or unknown "link" value matches no branch, so nothing is shown. New tokens
 * are only logged, not stored or sent anywhere.
 */
package com.lorvetix.squarecrop.notification;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.lorvetix.squarecrop.R;
import com.quarinia.obscura.utils.SharedPreferncesUtils;

import java.util.Map;

public class PanoFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * The channel id is also the lookup key that stops sendNotification from creating the channel
     * a second time.
     */
    private static final String CHANNEL_ID = "quarinia_not";
    private static final CharSequence CHANNEL_NAME = "quarinia_not_name" ;

    /**
     * Logs only that a token arrived; the token value itself is neither logged nor kept.
     */
    @Override
    public void onNewToken(@NonNull String s) {
        Log.e("token", "token received");
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        Map<String, String> messageMap = remoteMessage.getData();
        Log.e("token", "message"+messageMap.toString() );
        String messageIntent = messageMap.get("link");
        // The literal comes first in each equals call, so a null "link" value fails every test
        // instead of throwing, and the message is ignored.
        if("quarinia".equals(messageIntent)) {
          // The store-review notification is posted only while the "isPopUpShown" preference reads
          // false; once it is true, this message type does nothing.
          boolean isFdeAppExists =  SharedPreferncesUtils.returnsTheValueBoolean(this, "isPopUpShown");
            if(!isFdeAppExists){
                navigateToPlayTore();
            }
        }
        else if("mural".equals(messageIntent)){
            navigateToMuralPlayTore();
        }
        else if("refferal".equals(messageIntent)) {
            navigateToDeeplink(messageMap.get("deeplinkUrl") );
        }else if("payment".equals(messageIntent)){
            navigateToDeeplink(messageMap.get("deeplinkUrl") );
        } else if("custom".equals(messageIntent)){
            String deepLink = messageMap.get("url");
            // Title and body come from the message's notification payload; a data-only message has
            // none, so both become null and the posted notification has no title or text.
            RemoteMessage.Notification notification = remoteMessage.getNotification();
            String title = notification != null ? notification.getTitle() : null;
            String body = notification != null ? notification.getBody() : null;
            showCustomNotification(deepLink, title, body);
        }
    }

    private void navigateToDeeplink(String deeplinkUrl) {
        Intent notificationIntent;
        // The tap target is the URI from the message, but the posted title and text are the fixed
        // review wording, not text from the message.
        Uri deeplink = Uri.parse(deeplinkUrl);
        notificationIntent = new Intent(Intent.ACTION_VIEW, deeplink);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        // The intent is added together with any parent activities declared for its target, so Back
        // from the opened screen leads into that parent chain.
        stackBuilder.addNextIntentWithParentStack(notificationIntent);

        // Request code 0 with FLAG_UPDATE_CURRENT reuses a matching existing PendingIntent and
        // updates its extras; FLAG_IMMUTABLE stops the receiving app from changing the wrapped
        // intent.
        PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            // If the notification permission is not granted, the method returns and the message is
            // dropped without any notice.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // Posted on the app's channel, as Android 8+ shows no notification without one.
            sendNotification(resultPendingIntent, "Have something to say?", " Give us a review");
    }

    private void showCustomNotification(String url, String title, String message) {
        // Unlike the other handlers, the link, the title and the text all come from the message
        // itself.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addNextIntentWithParentStack(intent);
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        sendNotification(pendingIntent, title, message);
    }

    private void navigateToRefferal() {
    }

    private void navigateToPlayTore() {
        Intent notificationIntent;
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        boolean hasPlayStore = false;
        try {
            // getPackageInfo throws NameNotFoundException when the store app is not installed;
            // hasPlayStore then stays false and the web URL is used, with the exception only
            // printed.
            getPackageManager().getPackageInfo("com.android.vending", 0);
            hasPlayStore = true;
        } catch(PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if(hasPlayStore) {
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            notificationIntent = new Intent(Intent.ACTION_VIEW, uri);
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

        }
        else {
            notificationIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
        }

        stackBuilder.addNextIntentWithParentStack(notificationIntent);
        PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        sendNotification(resultPendingIntent, "Have something to say?", " Give us a review");

    }

    private void sendNotification(PendingIntent pendingIntent, String title, String message) {
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationCompat.Builder notificationBuilder;
        // On Android 8+ the channel is created only if the manager does not have it yet;
        // IMPORTANCE_HIGH takes effect only at creation, because an app cannot raise an existing
        // channel's importance later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
                NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(channel);
            }
            notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);
        }else {
            // Below Android 8 there are no channels, so the builder is made without a channel id.
            notificationBuilder = new NotificationCompat.Builder(this);
        }
        notificationBuilder.setContentIntent(pendingIntent);
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(message);

        // With the fixed id 101, each new notification replaces one from this service that is
        // still showing instead of adding another.
        notificationManager.notify(101, notificationBuilder.build());

    }


    private void navigateToMuralPlayTore() {
        Intent notificationIntent;
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        boolean hasPlayStore = false;
        try {
            getPackageManager().getPackageInfo("com.android.vending", 0);
            hasPlayStore = true;
        } catch(PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if(hasPlayStore) {
            // Uses the same store-or-web choice as navigateToPlayTore, but always targets a fixed
            // other package rather than this app's own.
            Uri uri = Uri.parse("market://details?id=" + "com.quarinia.mural");
            notificationIntent = new Intent(Intent.ACTION_VIEW, uri);
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

        }
        else {
            notificationIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + "com.quarinia.mural" ));
        }

        stackBuilder.addNextIntentWithParentStack(notificationIntent);
        PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // As in navigateToDeeplink, nothing is posted when the notification permission is missing.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        sendNotification(resultPendingIntent, "Have something to say?", " Give us a review");

    }
}
