/*
 * Speed-test tab. It shows the current Wi-Fi name, runs a ping and a speed test through
 * SpeedManager, and records each finished run. Pressing the start card first asks for location
 * permission and then waits for a stat event. After that it disables the card and starts the test
 * on an io thread. The library reports back through result for the ping delay and finishSpeed for
 * the rates, and both move onto the UI thread before they touch views. Their values collect in
 * wifiEntity, and finishSpeed appends it to the "wifi_history" list in Paper and enables the card
 * again.
 */
package com.lordenia.vsix.ui.mime.main.fra;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.StringUtils;
import com.lordenia.vsix.R;
import com.lordenia.vsix.databinding.FraMainOneBinding;
import com.lordenia.vsix.entitys.WifiEntity;
import com.lordenia.vsix.ui.mime.HistoryActivity;
import com.lordenia.vsix.utils.VTBTimeUtils;
import com.lordenia.vsix.widget.view.MyLoadingDialog;
import com.tools.speedlib.SpeedManager;
import com.tools.speedlib.listener.NetDelayListener;
import com.tools.speedlib.listener.SpeedListener;
import com.tools.speedlib.utils.ConverUtil;
import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.PermissionManager;
import com.viterbi.common.utils.XXPermissionManager;

import io.paperdb.Paper;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class OneMainFragment extends BaseFragment<FraMainOneBinding, BasePresenter> implements SpeedListener, NetDelayListener {
    private WifiManager wifiManager;
    private MyLoadingDialog dialog;
    private SpeedManager speedManager;
    /**
     * Shared by result and finishSpeed. Whichever runs first creates it, and later runs reuse the
     * same object.
     */
    private WifiEntity wifiEntity;

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }

    @Override
    public void initView() {
        // Taken from the application context, so the service is not tied to the hosting activity.
        wifiManager = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        dialog = new MyLoadingDialog();

        setWifiState();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every resume, so a network change made while the tab was away shows up on
        // return.
        setNowWifi();

        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB1);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {

        switch (v.getId()) {
            case R.id.iv_one_history:
                skipAct(HistoryActivity.class);
                break;


            case R.id.cv_start_test:
                // Both location permissions are requested. If they are denied, nothing starts and
                // the card stays enabled.
                XXPermissionManager.requestPermissions(mContext, false, new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean granted) {
                        if (!granted) {
                            return;
                        }
                        VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
                            @Override
                            public void eventFinish() {
                                // Disabling the card before the run starts stops a second tap from
                                // starting another test. It is enabled again only in finishSpeed
                                // or in onError below.
                                binding.cvStartTest.setEnabled(false);
                                start();
                            }
                        });


                    }
                }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
                break;
        }
    }

    private void start() {

        // The test takes 8 speed samples with a timeout of 5000, in the units the library uses,
        // and pings a fixed host. This fragment acts as both the delay listener and the speed
        // listener.
        speedManager = new SpeedManager.Builder()
                .setNetDelayListener(this)
                .setSpeedListener(this)
                .setPindCmd("203.0.113.1")
                .setSpeedCount(8)
                .setSpeedTimeOut(5000)
                .builder();

        // startSpeed runs inside doOnNext on an io thread. The results arrive through the listener
        // methods, not through this stream, so the observer only handles an error.
        Observable.just(1).doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Throwable {
                        speedManager.startSpeed();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Integer integer) {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A run that fails before finishSpeed frees the button for the next one.
                        binding.cvStartTest.setEnabled(true);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    private void setNowWifi() {
        // WifiManager reports the SSID wrapped in double quotes, so "\"Home\"" becomes Home. An
        // empty result, or the <unknown ssid> placeholder, leaves the previous text in place.
        String wifiName = wifiManager.getConnectionInfo().getSSID().replaceAll("\"", "");

        if (!StringUtils.isEmpty(wifiName) && !WifiManager.UNKNOWN_SSID.equals(wifiName)) {
            binding.tvOneWifiName1.setText(wifiName);
            binding.tvOneWifiName2.setText(wifiName);
        }
    }

    @Override
    public void result(String delayed) {
        mContext.runOnUiThread(() -> {
            binding.tvOneDelayed.setText(delayed);
            // An empty delay, as when the ping fails, counts as 0, as it is kept below.
            float delay = StringUtils.isEmpty(delayed) ? 0f : Float.valueOf(delayed);

            // The jitter figure is the delay times 1.2, cut to at most 6 characters without
            // rounding. For example, a delay of 25 gives 30.0. Math.min keeps substring in range
            // for short strings.
            String shake = (delay * 1.2) + "";
            binding.tvOneShake.setText(shake.substring(0, Math.min(6, shake.length())));
            // The dial shows the delay divided by 10, so a delay of 45 places it at 4.5.
            binding.sdv.setCurrentValue(delay / 10f);

            if (wifiEntity == null) {
                wifiEntity = new WifiEntity();
            }
            if (!StringUtils.isEmpty(delayed)) {
                wifiEntity.setMs(delayed);
            } else {
                wifiEntity.setMs("0");
            }

        });

    }

    @Override
    public void speeding(long downBps, long upBps) {
        // Progress during the run is only logged and is not shown.
        Log.e("--------------", downBps + "   " + upBps);

    }

    @Override
    public void finishSpeed(long downBps, long upBps) {
        // fomartSpeed returns the number in element 0 and its unit in element 1. The two are
        // joined for the labels and for the stored entity.
        String[] downSpeed = ConverUtil.fomartSpeed(downBps);
        String[] upSpeed = ConverUtil.fomartSpeed(upBps);
        mContext.runOnUiThread(() -> {
            float down = Float.parseFloat(downSpeed[0]);
            float up = Float.parseFloat(upSpeed[0]);


            // This replaces the delay value that result put on the dial, and it takes the download
            // number without its unit.
            binding.sdv.setCurrentValue(down);

            Log.i("setCurrentValue", "upResult:" + upSpeed[0] + "\tdownResult:" + downSpeed[0] + "\tdown:" + down);

            binding.tvOneDownSpeed.setText("下载:" + downSpeed[0] + downSpeed[1]);
            binding.tvOneUpSpeed.setText("上传:" + upSpeed[0] + upSpeed[1]);

            binding.cvStartTest.setEnabled(true);

            binding.tvOnePacket.setText("0");


            if (wifiEntity == null) {
                wifiEntity = new WifiEntity();
            }
            wifiEntity.setDownloadSpeed(downSpeed[0] + downSpeed[1]);
            wifiEntity.setUploadSpeed(upSpeed[0] + upSpeed[1]);
            wifiEntity.setTime(VTBTimeUtils.getCurrentDate());
            // The finished run is kept after the earlier ones, for HistoryActivity.
            List<WifiEntity> history = Paper.book().read("wifi_history", new ArrayList<>());
            history.add(wifiEntity);
            Paper.book().write("wifi_history", history);


        });


    }


    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
            }
        }
    });

    //权限
    private void setWifiState() {
        // The SSID is read here only if both location permissions are already held. This method
        // requests nothing, because the prompt comes only from the start card.
        if (PermissionManager.checkPermissions(mContext, Manifest.permission.ACCESS_FINE_LOCATION)
                && PermissionManager.checkPermissions(mContext, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            if (wifiManager.isWifiEnabled()) {
                //开始扫描
                wifiManager.startScan();
                wifiManager.startScan();
                setNowWifi();
            }
        }

    }


}
