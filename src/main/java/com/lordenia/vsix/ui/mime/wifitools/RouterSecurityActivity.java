/*
 * Plays a timed three-row check screen: an image spins while the rows turn from progress bars and
 * "checking" labels to a check icon, one every 4 seconds. The rows are marked by timer ticks
 * alone. check() starts an RxJava interval whose ticks update the rows on the main thread, and the
 * restart button resets the rows and calls check() again. The single subscription field ensures
 * that one run at most is live: a new run or onDestroy disposes it.
 */
package com.lordenia.vsix.ui.mime.wifitools;

import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordenia.vsix.R;
import com.lordenia.vsix.databinding.ActivityRouterSecurityBinding;
import com.lordenia.vsix.utils.NetWorkUtils;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 路由器裸奔
 */
public class RouterSecurityActivity extends BaseActivity<ActivityRouterSecurityBinding, BasePresenter> {
    /**
     * The current interval run. It is replaced by each check() and disposed when a new run starts
     * and in onDestroy.
     */
    private Disposable subscription;
    private String TAG = "RouterSecurityActivity";
    private ObjectAnimator animation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_router_security);
    }

    @Override
    public void initView() {
        // One full turn every 2 s, repeating until rotateImageView(false) cancels it. It is made
        // before the Wi-Fi check, since the restart button runs check() either way.
        animation = ObjectAnimator.ofFloat(binding.ivSpin, "rotation", 0, 360);
        animation.setRepeatCount(ObjectAnimator.INFINITE);
        animation.setDuration(2000);
        // Without Wi-Fi the screen stays in its initial state until a restart: no check runs.
        if (!NetWorkUtils.isWifiConnected(getApplicationContext())) {
            ToastUtils.showLong("请连接WiFi");
            return;
        }
        check();
        VTBEventMgr.getInstance().statEventActivity(this);
    }

    /**
     * Acts on the animator built in initView. It starts only if not running and cancels only if
     * running, so repeated calls from check() and the third tick have no extra effect.
     */
    public void rotateImageView(ImageView imageView, boolean isRotate) {
        if (isRotate) {
            if (!animation.isRunning()) {
                animation.start();
            }
        } else {
            if (animation.isRunning()) {
                animation.cancel();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // A run left unfinished stops with the screen: no tick reaches its views afterwards.
        if (subscription != null) {
            subscription.dispose();
        }
        rotateImageView(binding.ivSpin, false);
        super.onDestroy();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_router_back) {
            finish();
        } else if (id == R.id.cv_re_start) {
            // Puts all three rows back to their in-progress state before the new run, so a restart
            // replays the same three-step sequence.
            binding.pb1.setVisibility(View.VISIBLE);
            binding.pb2.setVisibility(View.VISIBLE);
            binding.pb3.setVisibility(View.VISIBLE);
            reCheckStatus(binding.tvCheckStatus1);
            reCheckStatus(binding.tvCheckStatus2);
            reCheckStatus(binding.tvCheckStatus3);
            check();
        }
    }

    private void check() {
        rotateImageView(binding.ivSpin, true);
        // Disposes the previous run so that two intervals never tick the same rows in parallel.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        // The first tick arrives after 4000 ms and the rest follow every 4000 ms, so rows 1, 2 and
        // 3 finish at 4 s, 8 s and 12 s. Ticks are observed on the main thread because they change
        // views.
        subscription = Observable.interval(4000, 4000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    if (tick == 0) {
                        checkStatus(binding.tvCheckStatus1);
                        binding.pb1.setVisibility(View.GONE);
                    } else if (tick == 1) {
                        checkStatus(binding.tvCheckStatus2);
                        binding.pb2.setVisibility(View.GONE);
                    } else if (tick == 2) {
                        checkStatus(binding.tvCheckStatus3);
                        binding.pb3.setVisibility(View.GONE);
                        // The spinner stops together with the last row, at 12 s.
                        rotateImageView(binding.ivSpin, false);
                    } else {
                        // The fourth tick, at 16 s, ends the run, and no further ticks arrive.
                        if (subscription != null && !subscription.isDisposed()) {
                            subscription.dispose();
                        }
                        if (tick > 5) {
                            subscription.dispose();
                        }
                    }
                    Log.d(TAG, "accept: " + tick);
                });
    }

    /**
     * Undoes checkStatus: the label reads "checking" again and the check icon is removed.
     */
    private void reCheckStatus(TextView tv) {
        tv.setText("检测中");
        tv.setCompoundDrawables(null, null, null, null);
    }

    private void checkStatus(TextView tv) {
        tv.setText("");
        Drawable drawable = getDrawable(R.mipmap.aa_lyqjc_gx);
        if (drawable != null) {
            // setCompoundDrawables draws nothing unless bounds are set, so the icon is sized to
            // its minimum width and height. A null drawable just leaves the row without an icon.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        tv.setCompoundDrawables(drawable, null, null, null);
    }
}
