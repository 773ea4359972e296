/*
 * The camera side of pairing. createAnalyzer sets up a decoder for QR codes in part of the frame.
 * initCameraScan stores the CameraScan in the static ScanSession field and turns on vibration and
 * beep. initUI reads loadType, wires two buttons, registers the WifiDirectManager and creates the
 * loading dialog. onScanResultCallback then takes each decoded result, requires Wi-Fi, decodes the
 * text with codeKey into a PairingInfo and compares its loadType; on a match it connects to the
 * named device and calls resetScanState. onDestroy clears ScanSession.cameraScan again.
 */
package com.zalvenor.kreplacement.ui.transfer;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleOwnerKt;

import di.DiProvider;
import util.LogConfig;
import app.file.ViewUtils;
import app.loading.LoadingController;
import app.transfer.CollectScanStateFlow;
import app.transfer.ScanActivityClickListener;
import app.transfer.ScanActivityDelayedFlag;
import app.transfer.ScanActivityPollLoop;
import app.transfer.ScanPairingWatch;
import app.transfer.ScanWifiAction;
import app.transfer2.TransferState;

import shared.FragmentCompanion;

import com.google.gson.Gson;
import com.king.view.viewfinderview.ViewfinderView;
import com.king.zxing.BarcodeCameraScanActivity;
import com.qmuiteam.qmui.layout.QMUIButton;

import com.king.zxing.DecodeConfig;
import com.king.zxing.DecodeFormatManager;

import com.king.camera.scan.analyze.Analyzer;
import com.king.zxing.analyze.QRCodeAnalyzer;

import org.koin.core.Koin;

import core.CodeUtils;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.koin.core.context.GlobalContext;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import dialogs.PermissionDialog;

import org.koin.core.component.KoinComponent;

import kotlin.LazyKt;

import model.PairingInfo;
import com.google.zxing.Result;

import wifidirect.WifiDirectManager;


import com.king.camera.scan.CameraScan;
import com.king.camera.scan.AnalyzeResult;

import java.util.Objects;

/**
 * Scans the QR code shown by the other device and starts pairing with it.
 */
public final class ScanActivity
    extends BarcodeCameraScanActivity
    implements
        KoinComponent
{

    /**
     * Built from DiProvider case 25 and read through getViewModel as a WifiDirectManager.
     */
    public final Lazy modelHolder;

    /**
     * Built from DiProvider case 26; resetScanState reads it as a TransferState and resets its
     * progress flow.
     */
    public final Lazy stateHolder;

    /**
     * Key passed to CodeUtils.decode for every scanned text; read from the global Koin properties
     * at construction.
     */
    public final String codeKey;

    /**
     * Load type passed in through the Intent; the scanned code must carry the same one.
     */
    public int loadType;

    /**
     * Created in initUI, so scan results must not arrive before initUI has run.
     */
    public LoadingController dialog;
    public final Lazy gsonHolder;

    public static final FragmentCompanion companion = new FragmentCompanion(27, 0);

    public ScanActivity() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        modelHolder = LazyKt.lazy(mode, new DiProvider(this, 25));
        stateHolder = LazyKt.lazy(mode, new DiProvider(this, 26));
        codeKey = (String) GlobalContext.INSTANCE.get().getProperty("codeKey");
        gsonHolder = LazyKt.lazy(mode, new DiProvider(this, 27));
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        Resources resources;
        Configuration configuration;
        if (newBase != null && (resources = newBase.getResources()) != null) {
            configuration = resources.getConfiguration();
        } else {
            configuration = null;
        }
        // ignore the system font scale
        Configuration overrideConfiguration = new Configuration(configuration);
        // Whatever scale the system sets, for example 1.3, text here is laid out at 1.0. The
        // override is applied before super.attachBaseContext and before any resource is read,
        // because ContextThemeWrapper rejects an override once its resources exist.
        overrideConfiguration.fontScale = 1.0F;
        applyOverrideConfiguration(overrideConfiguration);
        super.attachBaseContext(newBase);
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // The manager is released after the superclass handles back, and finish then closes the
        // screen explicitly.
        getViewModel().release();
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the static reference so the camera scan of a destroyed activity is not kept.
        ScanSession.cameraScan = null;
        String tag = LogConfig.tag;
    }

    @Override
    public final int getLayoutId() {
        return 2131492905;
    }

    @Override
    public final Analyzer createAnalyzer() {
        // Later setters replace earlier ones, so the decoder ends with QR_CODE_HINTS, multi-decode
        // on, full-area scanning off and an area ratio of 0.8.
        DecodeConfig builder = new DecodeConfig();
        builder.setHints(DecodeFormatManager.DEFAULT_HINTS);
        builder.setMultiDecode(true);
        builder.setFullAreaScan(false);
        builder.setAreaRectRatio(0.8F);
        builder.setHints(DecodeFormatManager.QR_CODE_HINTS);
        builder.setFullAreaScan(false);
        return new QRCodeAnalyzer(builder);
    }

    @Override
    public final void initCameraScan(CameraScan config) {
        super.initCameraScan(config);
        // Stored statically before the null checks, so ScanSession holds whatever the superclass
        // passed in, even null.
        ScanSession.cameraScan = config;
        CameraScan settings = config;
        if (settings != null) {
            settings.setVibrate(true);
        }
        if (settings != null) {
            settings.setPlayBeep(true);
        }
    }

    public final WifiDirectManager getViewModel() {
        return (WifiDirectManager) modelHolder.getValue();
    }

    @Override
    public final void initUI() {
        super.initUI();
        // Defaults to 0 when the Intent carries no loadType extra; onScanResultCallback compares
        // scanned codes against this value.
        loadType = getIntent().getIntExtra("loadType", 0);
        viewfinderView.setLaserStyle(ViewfinderView.LaserStyle.LINE);
        AppCompatImageView backView = (AppCompatImageView) findViewById(2131296377);
        // Fails with a NullPointerException at once if the layout lacks the view, rather than
        // later on the click setup.
        Objects.requireNonNull(backView);
        ViewUtils.onClick(backView, new ScanActivityClickListener(this, 0));
        QMUIButton button = (QMUIButton) findViewById(2131296388);
        Objects.requireNonNull(button);
        ViewUtils.onClick(button, new ScanActivityClickListener(this, 1));
        TextView tipView = (AppCompatTextView) findViewById(2131297606);
        String appName = getResources().getString(2131820578);
        tipView.setText("\u53e6\u4e00\u53f0\u8bbe\u5907\u6ca1\u6709\u5b89\u88c5" + appName + "\uff1f");
        // Registration happens before the dialog exists, and both must finish before the first
        // scan result is handled.
        getViewModel().register();
        dialog = new LoadingController(this);
    }

    /**
     * Forces the transfer state to 0 whatever it holds now, retrying if another writer changed it
     * between the read and the compareAndSet. It then starts the poll loop on the io scheduler and
     * the state collector on the lifecycle scope, with the watch on the pairing. It is called only
     * after connect.
     */
    public final void resetScanState() {
        MutableStateFlow state = ((TransferState) stateHolder.getValue()).progress;
        // atomically reset the transfer state to 0
        Object current;
        do {
            Object value;
            current = value = state.getValue();
            ((Number) value).intValue();
        } while (!state.compareAndSet(current, 0));
        com.bumptech.glide.e_2.Z(com.bumptech.glide.e_2.b(Dispatchers.getIO()), null, null,
                new ScanActivityPollLoop(this), 3);
        com.bumptech.glide.e_2.Z(LifecycleOwnerKt.getLifecycleScope(this), null, null,
                new CollectScanStateFlow(this), 3);
        com.bumptech.glide.e_2.Z(LifecycleOwnerKt.getLifecycleScope(this), null, null,
                new ScanPairingWatch(this), 3);
    }

    public final void onScanResultCallback(AnalyzeResult result) {
        // Runs before every branch, so each exit below leaves the session marked inactive.
        ScanSession.setActive(false);
        // Wi-Fi is checked first: when it is off, a dialog with two ScanWifiAction handlers is
        // shown and the scanned text is not looked at.
        if (!(Boolean) getViewModel().wifiEnabled.getValue()) {
            PermissionDialog wifiDialog = new PermissionDialog(this, new ScanWifiAction(this, 0),
                    new ScanWifiAction(this, 1));
            wifiDialog.title = "\u5f00\u542fWiFi";
            wifiDialog.message = "\u6b64\u529f\u80fd\u9700\u8981\u5f00\u542f\u624b\u673aWiFi\u624d\u53ef\u4f7f\u7528,\u8bf7\u5f00\u542f\u624b\u673aWiFi\u8fdb\u884c\u8d44\u6599\u4f20\u8f93";
            wifiDialog.show();
            return;
        }
        String text = ((Result) result.getResult()).getText();
        // Null or empty text takes the else branch and shows the same message as a decode failure.
        if (text != null && !text.equals("")) {
            try {
                // Any exception from decoding with codeKey or from Gson parsing, including a null
                // PairingInfo for JSON "null", ends in the catch below.
                String json = CodeUtils.decode(((Result) result.getResult()).getText(), codeKey);
                String deviceName = ((Gson) gsonHolder.getValue()).fromJson(json, PairingInfo.class).deviceName;
                // With loadType 0 from the Intent and a code carrying 1, the error state is shown,
                // ScanActivityDelayedFlag is started and no connection is made.
                if (((Gson) gsonHolder.getValue()).fromJson(json, PairingInfo.class).loadType != loadType) {
                    String tag = LogConfig.tag;
                    dialog.showLoadingState("\u8bf7\u9009\u62e9\u6b63\u786e\u7684\u4e8c\u7ef4\u7801\u626b\u63cf",
                            2131165421, 103);
                    com.bumptech.glide.e_2.Z(LifecycleOwnerKt.getLifecycleScope(this), null, null,
                            new ScanActivityDelayedFlag(this), 3);
                    return;
                }
                dialog.showMessage("\u6b63\u5728\u914d\u5bf9\u8bbe\u5907 " + deviceName);
                // connect runs before resetScanState, in the order resetScanState expects.
                getViewModel().connect(deviceName);
                resetScanState();
            } catch (Exception e) {
                String appName = getResources().getString(2131820578);
                // Shows the same message as the empty-text branch, so a bad key and a foreign code
                // look alike to the user.
                dialog.showLoadingState("\u8bf7\u626b\u63cf" + appName + "\u7684\u4e8c\u7ef4\u7801", 2131165421, 103);
            }
        } else {
            String appName = getResources().getString(2131820578);
            dialog.showLoadingState("\u8bf7\u626b\u63cf" + appName + "\u7684\u4e8c\u7ef4\u7801", 2131165421, 103);
        }
    }
}
