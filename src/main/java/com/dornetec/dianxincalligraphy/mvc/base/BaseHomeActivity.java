/*
 * Home-screen base activity that closes only on a second back press. The first press sets isExit,
 * shows a prompt toast and schedules a task that clears isExit after 2000 ms. A second press while
 * isExit is still set finishes the activity.
 */
package com.dornetec.dianxincalligraphy.mvc.base;

import android.os.Bundle;
import android.view.KeyEvent;

import com.dornetec.dianxincalligraphy.mvp.presenter.BasePresenter;

import java.util.Timer;
import java.util.TimerTask;

public abstract class BaseHomeActivity<P extends BasePresenter>
        extends com.dornetec.dianxincalligraphy.mvp.base.BaseActivity<P> {
    private boolean isExit = false;
    private boolean hasTask = false;
    private Timer tExit = null;
    private TimerTask task = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tExit = new Timer();
        task = new TimerTask() {

            @Override
            public void run() {
                isExit = false;
                // hasTask becomes true once the task has run. This keeps the single TimerTask from
                // being scheduled a second time, which Timer rejects.
                hasTask = true;
            }
        };
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (!isExit) {
                isExit = true;
                showToast("再按一次退出程序");
                if (!hasTask) {
                    tExit.schedule(task, 2000);
                }
            }else {
                finish();
            }
        }
        // Every key, back included, is reported as not handled, and super.onKeyDown is not called.
        return false;
    }
}
