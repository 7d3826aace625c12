package com.ellazo.tornefen.ui.module.im;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellazo.tornefen.App;
import com.ellazo.tornefen.AppSession;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.model.event.NetworkThrowableEvent;
import com.ellazo.tornefen.ui.module.im.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.module.list.MsgAdapter;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/** A chat opened as the Flutter page opens it, and what its message list shows. */
public final class ChatScreen {
    private ChatScreen() {
    }

    public static P2PMessageActivity open(AppSession app, String account) throws ClassNotFoundException {
        App.getInstance().getSessionHelper().startP2PSession(app.flutterPage, account);
        return next(app);
    }

    /** A chat opened with the name the caller shows in its title. */
    public static P2PMessageActivity open(AppSession app, String account, String name) throws ClassNotFoundException {
        App.getInstance().getSessionHelper().startP2PSession(app.flutterPage, account, name);
        return next(app);
    }

    /** The chat the Flutter page asked Android for (by whatever route), started and showing its message list. */
    public static P2PMessageActivity next(AppSession app) throws ClassNotFoundException {
        P2PMessageActivity chat = (P2PMessageActivity) app.startNext(app.flutterPage);
        AppSession.waitFor(() -> chat.findViewById(R.id.messageListView) != null);
        return chat;
    }

    public static List<IMMessage> shown(Activity chat) {
        return shown((RecyclerView) chat.findViewById(R.id.messageListView));
    }

    /** The messages a message list holds. */
    public static List<IMMessage> shown(RecyclerView list) {
        return ((MsgAdapter) list.getAdapter()).getData();
    }

    /** The list's row at this position, scrolled to and laid out. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        AppSession.layOut(list, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The laid-out row of the first message whose attachment is of the type, null while there is none. */
    public static View card(RecyclerView list, Class<?> type) {
        List<IMMessage> messages = shown(list);
        for (int i = 0; i < messages.size(); i++) {
            if (type.isInstance(messages.get(i).getAttachment())) {
                return row(list, i);
            }
        }
        return null;
    }

    /** The shown view with this text, on a screen laid out tall enough for every list row; null when none. */
    public static TextView text(Activity screen, String text) {
        return text(screen.getWindow(), text);
    }

    public static TextView text(Window window, String text) {
        List<View> found = views(laidOut(window),
                view -> view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText()));
        return found.isEmpty() ? null : (TextView) found.get(found.size() - 1);
    }

    /** The texts of the shown text views under the root, parents before their children (a new list). */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        for (View view : views(root, v -> v instanceof TextView && v.isShown())) {
            texts.add(((TextView) view).getText().toString());
        }
        return texts;
    }

    /** Lays the window out twice, so lists rebind rows changed since the last pass. */
    private static View laidOut(Window window) {
        View root = window.getDecorView();
        for (int pass = 0; pass < 2; pass++) {
            AppSession.layOut(root, 1080, 20000);
        }
        return root;
    }

    /** The views under the root (itself included) that pass the test, parents before their children. */
    private static List<View> views(View root, Predicate<View> test) {
        List<View> found = new ArrayList<>();
        collect(root, test, found);
        return found;
    }

    private static void collect(View view, Predicate<View> test, List<View> found) {
        if (test.test(view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), test, found);
            }
        }
    }

    /** The request errors the app reports (NetworkThrowableEvent), while registered. */
    public static class Errors {
        public final List<Throwable> seen = new ArrayList<>();

        public Errors() {
            EventBus.getDefault().register(this);
        }

        @Subscribe
        public void on(NetworkThrowableEvent event) {
            seen.add(event.getThrowable());
        }

        public void stop() {
            EventBus.getDefault().unregister(this);
        }
    }

    /** Taps the shown text, or the card around it when the text itself takes no taps. */
    public static void click(Activity screen, String text) {
        click(screen.getWindow(), text);
    }

    public static void click(Window window, String text) {
        TextView view = text(window, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" shown");
        }
        tap(view);
    }

    /** Taps the last shown view with this id (e.g. an image card), or the card around it. */
    public static void click(Activity screen, int id) {
        List<View> found = views(laidOut(screen.getWindow()), view -> view.getId() == id && view.isShown());
        if (found.isEmpty()) {
            throw new AssertionError("no view " + id + " shown");
        }
        tap(found.get(found.size() - 1));
    }

    private static void tap(View view) {
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
