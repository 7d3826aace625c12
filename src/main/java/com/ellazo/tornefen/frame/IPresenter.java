/*
 * Contract for presenters bound to a BaseView. It covers attaching the view, holding the
 * application context, the activity, the arguments and the intent, and turning a Throwable into a
 * message string.
 */
package com.ellazo.tornefen.frame;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

public interface IPresenter<V extends BaseView> {
    void attachView(V view);
    Context getApplicationContext();
    void setApplicationContext(Context applicationContext);
    FragmentActivity getActivity();
    void setActivity(FragmentActivity activity);
    V getView();
    String netExceptionMessage(Throwable exception);

    Bundle getArguments();
    void setArguments(Bundle arguments);
    Intent getIntent();
    void setIntent(Intent intent);
}
