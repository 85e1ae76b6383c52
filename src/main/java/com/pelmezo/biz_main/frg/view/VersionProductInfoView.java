/*
 * A frame layout that, when constructed, inflates a product-information panel and fills it with
 * device details: uptime, addresses, model, hardware and software versions read through
 * CmdlineProxyClient properties, a box type derived from Build.MODEL, runtime build settings and
 * the package's last update time. All setup runs once inside one try block in initViews. DNS
 * lookup runs on an IO executor and posts its result through the main executor. Rows whose value
 * is empty are hidden together with their labels.
 */
package com.pelmezo.biz_main.frg.view;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.SystemClock;
import android.text.format.Formatter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.pelmezo.android.stb.tvutil.string.StringUtil;
import com.pelmezo.biz_main.R;
import com.pelmezo.biz_main.databinding.MainProductInfoViewBinding;

import app.util2.AppInstance;
import app.util2.NetworkUtils;
import app.util2.StringUtils;
import app.util2.PackageUtils;
import app.score.config.AddressManager;
import device.chip.ChipClient;
import app.cmdline.CmdlineProxyClient;
import app.core.runtime.RuntimeConfig;
import task.executor.TaskHub;

public class VersionProductInfoView extends FrameLayout {
    public MainProductInfoViewBinding binding;

    public VersionProductInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VersionProductInfoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    public final void initViews(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.main_product_info_view, this, true);

        // Everything sits in one try block, so an exception at any step leaves all later fields
        // unfilled, including the DNS and version rows, while earlier fields keep their values.
        try {
            // Uses seconds since boot as counted by uptimeMillis. For example, 3,725,000 ms passes
            // 3725 to formatDuration.
            binding.tvUptime.setText(StringUtils.formatDuration((int)(SystemClock.uptimeMillis() / 1000)));
            binding.tvIpAddress.setText(AddressManager.getInstance().getLocalIp());
            binding.tvMacAddress.setText(CmdlineProxyClient.getMacAddress());
            binding.tvServerAddress.setText(AddressManager.getInstance().getMainServerIp());

            binding.tvModel.setText(Build.MODEL);


            if (ChipClient.getChipInfo().isPrimaryChip() ) {
                binding.tvHardwareVersion.setText("android " + Build.VERSION.RELEASE);
            } else {
                binding.tvHardwareVersion.setText(CmdlineProxyClient.getProp("thunder.hardware.version"));
            }
            /**
             * 盒子的厂商和机型合并
             */
            String company = CmdlineProxyClient.getProp("thunder.company.code");
            // Null properties become empty strings so the checks below can choose the text. Both
            // values give "company/code", only one gives that one, and neither leaves the text
            // untouched.
            if (StringUtil.isNull(company)) {
                company = "";
            }
            String code = CmdlineProxyClient.getProp("thunder.product.code");
            if (StringUtil.isNull(code)) {
                code = "";
            }
            if (StringUtil.isNotNull(company) && StringUtil.isNotNull(code)) {
                binding.tvCompanyProduct.setText(company + "/" + code);
            } else if (StringUtil.isNotNull(company)) {
                binding.tvCompanyProduct.setText(company);
            } else if (StringUtil.isNotNull(code)) {
                binding.tvCompanyProduct.setText(code);
            }
            // On the primary chip the model name overrides any company/product text set above.
            if (ChipClient.getChipInfo().isPrimaryChip() ) {
                binding.tvCompanyProduct.setText(Build.MODEL);
            }
            /**
             * 盒子的硬件版本：
             */
            String hardWare =  Build.MODEL;
            // Known model strings map to box labels, for example "TS_KTV_N" gives "X5". Any other
            // model stays "unknown", and the primary chip always gets its own fixed label.
            String hardWareVersion ="unknown";
            if(StringUtils.isNotEmpty(hardWare)) {
                if (hardWare.equals("THUNDERSTONE_KTV_8000")) {
                    hardWareVersion = "X1";
                } else if (hardWare.equals("TS_8000_V3")) {
                    hardWareVersion = "X3";
                } else if (hardWare.equals("TS_KTV_N")) {
                    hardWareVersion = "X5";
                } else if (hardWare.equals("TS_KTV_O")) {
                    hardWareVersion = "X5S";
                } else if (hardWare.equals("TS_KTV_P")) {
                    hardWareVersion = "α40";
                } else if (hardWare.equals("SD_KTV_8000")) {
                    hardWareVersion = "SD";
                } else if (hardWare.equals("SD_KTV_O")) {
                    hardWareVersion = "SD_Pro2";
                } else if (hardWare.equals("THUNDERSTONE_KTV_7100")) {
                    hardWareVersion = "α20";
                }
            }
            if (ChipClient.getChipInfo().isPrimaryChip() ) {
                hardWareVersion = "Pad点歌";
            }
            binding.tvBoxType.setText(hardWareVersion);
            /*
             * 盒子的软件版本
             */
            String androidVersion = Build.VERSION.RELEASE;
            if (ChipClient.getChipInfo().isPrimaryChip() ) {
                binding.tvSoftwareVersion.setText(androidVersion);
            } else {
                binding.tvSoftwareVersion.setText(CmdlineProxyClient.getProp("ro.build.version.incremental"));
            }
            // Returns at once. The DNS text is filled in later by the background task.
            loadIpAddress();
            updateVersionInfo();
            binding.tvAppVersion.setText(RuntimeConfig.serialNumber);
            binding.tvBuildInfo.setText(RuntimeConfig.buildChannel + "/" + RuntimeConfig.region);
            binding.tvChannel.setText(RuntimeConfig.vendor);
            String productVersion = CmdlineProxyClient.getProp("ro.thunder.product.version");
            // An empty product-version property hides the value together with its label.
            if (StringUtils.isNotEmpty(productVersion)) {
                binding.tvProductVersion.setText(productVersion);
            } else {
                binding.tvProductVersion.setVisibility(GONE);
                binding.tvProductVersionLabel.setVisibility(GONE);
            }

            PackageInfo info = PackageUtils.getPackageInfo(RuntimeConfig.productModel);
            long updateTime = info.lastUpdateTime;
            binding.tvUpdateTime.setText(StringUtils.formatDate(updateTime));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Looks up the DNS server off the calling thread. On the primary chip it formats dns1 from the
     * Wi-Fi DHCP info as a dotted address, and otherwise it asks NetworkUtils. The view is updated
     * from a task handed to the main executor, and an empty or null result leaves the DNS text
     * unchanged.
     */
    public final void loadIpAddress() {
        TaskHub.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                String ipAddress = null;
                if (ChipClient.getChipInfo().isPrimaryChip()) {
                    WifiManager wifi = (WifiManager) AppInstance.getApplication().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                    DhcpInfo d = wifi.getDhcpInfo();
                    if (d != null) {
                        ipAddress = Formatter.formatIpAddress(d.dns1);
                    }
                } else {
                    ipAddress = NetworkUtils.getDnsServer();
                }

                // A final copy so the inner Runnable can capture it.
                final String ipAddresss = ipAddress;
                TaskHub.getMainExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        if(StringUtils.isNotEmpty(ipAddresss)) {
                            binding.tvDns.setText(ipAddresss);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Joins the Android and MCU versions. Both present gives "android.mcu" (for example "9" and
     * "1.2" give "9.1.2"), only one gives that one, and neither hides the version row. The device
     * ID and serial number rows are each hidden with their labels when empty.
     */
    public final void updateVersionInfo() {
        String androidVersion = CmdlineProxyClient.getAndroidVersion();
        String mcuVersion = CmdlineProxyClient.getMcuVersion();
        boolean isEmpty1 = StringUtils.isEmpty(androidVersion);
        boolean isEmpty2 = StringUtils.isEmpty(mcuVersion);
        String version = "";
        if (!isEmpty1 || !isEmpty2) {
            if (isEmpty1) {
                if (!isEmpty2) {
                    version = mcuVersion;
                }
            } else {
                version = isEmpty2 ? androidVersion : androidVersion + "." + mcuVersion;
            }
        }
        if (StringUtils.isEmpty(version)) {
            binding.tvVersionLabel.setVisibility(GONE);
            binding.tvVersion.setVisibility(GONE);
        } else {
            binding.tvVersion.setText(version);
        }
        String gid = CmdlineProxyClient.getDeviceId();
        if (StringUtils.isEmpty(gid)) {
            binding.tvDeviceIdLabel.setVisibility(GONE);
            binding.tvDeviceId.setVisibility(GONE);
        } else {
            binding.tvDeviceId.setText(gid);
        }
        String sn = CmdlineProxyClient.getSerialNumber();
        if (StringUtils.isEmpty(sn)) {
            binding.tvSerialNumberLabel.setVisibility(GONE);
            binding.tvSerialNumber.setVisibility(GONE);
        } else {
            binding.tvSerialNumber.setText(sn);
        }
    }
}
