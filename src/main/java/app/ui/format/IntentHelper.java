/*
 * Launches outside screens from a Context: URLs, the dialer, the app store, mail, notification
 * settings and share sheets. Most methods build an Intent and pass it to startChooser, which wraps
 * it in a system chooser and turns any failure into false. The settings methods start their intent
 * directly and show a toast on failure, and sharePdf grants uri access to every app that can take
 * the file before opening its own chooser. Apart from the single instance, the class holds no
 * state.
 */
package app.ui.format;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

import app.payment.util.IconResolver;

import app.resources.ResourceIds2;

import kotlin.jvm.internal.Intrinsics;

import app.util.FileUris;

import kotlin.text.StringsKt;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public final class IntentHelper {
    public static final IntentHelper instance = new IntentHelper();

    private IntentHelper() {
    }

    /**
     * Bit 4 marks the third parameter, newTask, as omitted, making it false; marker is unused.
     */
    public static boolean openUrl$default(IntentHelper helper, Context context, String url, boolean newTask, int mask, Object marker) {
        if ((mask & 4) != 0) {
            newTask = false;
        }
        return helper.openUrl(context, url, newTask);
    }

    public final boolean openUrl(Context context, String url, boolean newTask) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(url));
        if (newTask) {
            // 268435456 is FLAG_ACTIVITY_NEW_TASK, needed when the context is not an activity.
            intent.addFlags(268435456);
        }
        return startChooser(context, intent);
    }

    public final boolean dialNumber(Context context, String number) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(number, "number");
        // ACTION_DIAL only fills the dialer with the number; it goes into the tel: uri as given,
        // without encoding.
        return startChooser(context, new Intent("android.intent.action.DIAL", Uri.parse("tel:" + number)));
    }

    // Tries the store app and the web store page; true if either opened.
    public final boolean openStore(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "context");
        // The '||' only tries the web page when the store app could not be opened.
        return openUrl$default(instance, ctx, "market://details?id=" + ctx.getPackageName(), false, 4, null) || openUrl$default(instance, ctx, "http://play.google.com/store/apps/details?id=" + ctx.getPackageName(), false, 4, null);
    }

    public final void openSearchInBrowser(Context ctx, String name) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(name, "name");
        // Uri.encode escapes the name so spaces and symbols survive as one query value.
        String str = "https://indicator.example/ui/search?query=" + Uri.encode(name);
        // A Custom Tab opens the page; this path skips startChooser, so a failure here is not
        // caught.
        new CustomTabsIntent.Builder().build().launchUrl(ctx, Uri.parse(str));
    }

    public static boolean sendEmail$default(IntentHelper helper, Context context, String email, String subject, String text, int mask, Object marker) {
        // Bits 2, 4 and 8 mark email, subject and text as omitted, each becoming an empty string.
        if ((mask & 2) != 0) {
            email = "";
        }
        if ((mask & 4) != 0) {
            subject = "";
        }
        if ((mask & 8) != 0) {
            text = "";
        }
        return helper.sendEmail(context, email, subject, text);
    }

    public final boolean sendEmail(Context context, String email, String subject, String text) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(subject, "subject");
        Intrinsics.checkNotNullParameter(text, "text");
        Intent intent = new Intent("android.intent.action.SENDTO");
        // SENDTO with a bare mailto: uri limits the choice to mail apps; the address goes in the
        // EMAIL extra, which takes a string array.
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra("android.intent.extra.EMAIL", new String[]{email});
        // A blank subject or text is left out rather than sent as an extra.
        if (!StringsKt.isBlank(subject)) {
            intent.putExtra("android.intent.extra.SUBJECT", subject);
        }
        if (!StringsKt.isBlank(text)) {
            intent.putExtra("android.intent.extra.TEXT", text);
        }
        return startChooser(context, intent);
    }

    public final void openChannelSettings(Context context, String channelId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        try {
            Intent intent = new Intent();
            // Opens the system page of one notification channel; if no activity handles it, the
            // catch shows the settingsOpenError toast instead of crashing.
            intent.setAction("android.settings.CHANNEL_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.CHANNEL_ID", channelId);
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
            context.startActivity(intent);
        } catch (Throwable th) {
            IconResolver.showToast$default(context, ResourceIds2.settingsOpenError, 0, 2, null);
        }
    }

    public final void openAppNotificationSettings(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            Intent intent = new Intent();
            // The same for the app's whole notification page.
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
            context.startActivity(intent);
        } catch (Throwable th) {
            IconResolver.showToast$default(context, ResourceIds2.settingsOpenError, 0, 2, null);
        }
    }

    // Shows an app chooser for the intent; false if nothing could be started.
    private final boolean startChooser(Context context, Intent intent) {
        try {
            context.startActivity(Intent.createChooser(intent, "Выберите приложение..."));
            return true;
        } catch (Throwable th) {
            return false;
        }
    }

    public final boolean shareUri(Context context, Uri uri) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        // getType gives null for a uri whose type the resolver does not know, and that null
        // becomes the intent type.
        String type = context.getContentResolver().getType(uri);
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType(type);
        intent.addFlags(0);
        intent.putExtra("android.intent.extra.STREAM", uri);
        return startChooser(context, intent);
    }

    public final void shareImage(Context context, Uri uri, String text) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(text, "text");
        Intent intent = new Intent("android.intent.action.SEND");
        // The type is fixed to image/png whatever the uri holds, and the text travels with the
        // image.
        intent.setType("image/png");
        intent.putExtra("android.intent.extra.TEXT", text);
        intent.putExtra("android.intent.extra.STREAM", uri);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        startChooser(context, intent);
    }

    // Offers to send or view the PDF, granting every matching app access to its uri.
    public final void sharePdf(File file, Context context) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(context, "context");
        Uri uri = FileUris.getUri(file, context);
        // 268435457 is FLAG_ACTIVITY_NEW_TASK plus FLAG_GRANT_READ_URI_PERMISSION, so the
        // receiving app may read the uri.
        Intent type = new Intent().setAction("android.intent.action.SEND").putExtra("android.intent.extra.STREAM", uri).setFlags(268435457).setType("application/pdf");
        Intrinsics.checkNotNullExpressionValue(type, "setType(...)");
        Intent flags = new Intent("android.intent.action.VIEW").setDataAndType(uri, "application/pdf").setFlags(268435457);
        Intrinsics.checkNotNullExpressionValue(flags, "setFlags(...)");
        PackageManager packageManager = context.getPackageManager();
        // 65536 is MATCH_DEFAULT_ONLY, keeping only activities that accept implicit intents;
        // senders and viewers are then merged into one list.
        List queryIntentActivities = packageManager.queryIntentActivities(type, 65536);
        Intrinsics.checkNotNullExpressionValue(queryIntentActivities, "queryIntentActivities(...)");
        List queryIntentActivities2 = packageManager.queryIntentActivities(flags, 65536);
        Intrinsics.checkNotNullExpressionValue(queryIntentActivities2, "queryIntentActivities(...)");
        queryIntentActivities.addAll(queryIntentActivities2);
        Iterator it = queryIntentActivities.iterator();
        while (it.hasNext()) {
            // Mode 3 grants read and write on the uri to each listed package, so whichever app is
            // picked can open the file.
            context.grantUriPermission(((ResolveInfo) it.next()).activityInfo.packageName, uri, 3);
        }
        Intent createChooser = Intent.createChooser(type, context.getString(ResourceIds2.shareChooserTitle));
        // The VIEW intent goes in as an initial intent, so viewers appear in the chooser next to
        // the send targets.
        createChooser.putExtra("android.intent.extra.INITIAL_INTENTS", new Intent[]{flags});
        // The resolve check keeps startActivity from throwing when nothing can handle the chooser;
        // in that case nothing happens.
        if (createChooser.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(createChooser);
        }
    }
}
