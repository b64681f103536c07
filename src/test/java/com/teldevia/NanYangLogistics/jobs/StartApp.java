/*
 * Launches SplashActivity under Robolectric with the TestServer rule in place. It prints the
 * visible texts and images of its window, then the title, message and three button labels of the
 * latest alert dialog, failing if that dialog is not showing. print walks the view tree
 * depth-first.
 */
package com.teldevia.NanYangLogistics.jobs;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldevia.NanYangLogistics.TestServer;
import com.teldevia.NanYangLogistics.view.activity.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README "Start"): starts the server stand-in with the proxy setting, launches the launcher activity
 * SplashActivity under Robolectric and prints what the screen shows: the splash screen and its privacy dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Rule
    public TestServer server = new TestServer();

    @Test
    public void start() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        System.out.println("== SplashActivity");
        print(splash.getWindow().getDecorView(), "  ");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The privacy dialog must already be up once setup has run onCreate through onResume.
        assertTrue(dialog.isShowing());
        System.out.println("== 对话框：" + shadowOf(dialog).getTitle());
        System.out.println(shadowOf(dialog).getMessage());
        for (int button : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_NEGATIVE}) {
            System.out.println("[" + dialog.getButton(button).getText() + "]");
        }
    }

    /** The visible texts and images under view, one a line. */
    public static void print(View view, String indent) {
        // A view that is not visible is skipped with its whole subtree, so children of a gone
        // container never print.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // TextView is checked before ViewGroup, so buttons and edit fields print their text. A
        // TextView with empty text, or an ImageView with no drawable, prints nothing. Nested views
        // keep the same indent, so the output is flat.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            System.out.println(indent + "[图片]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
