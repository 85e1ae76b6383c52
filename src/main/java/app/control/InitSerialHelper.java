/*
 * Loads the stored serial-code configuration, picks baud rates, and opens the center-control and
 * auxiliary serial ports for the current device type. initAllSerial parses the user and default
 * configurations and resets ControlHelper with them before opening its port. On the first run that
 * gets past the chip check, it also resets AileController and may open the AILE handshake window.
 * Later runs rebuild ControlHelper's key maps, while ControlHelper keeps any port it has already
 * opened.
 */
package app.control;

import android.util.Log;

import app.aile.AileConstants;
import app.aile.AileController;
import app.aircontrol.AirConditionerManager;
import app.codemap.CodeTableB;
import device.chip.ChipClient;
import device.display.DeviceType;
import app.light.helper.CodeParamHelper;
import app.score.config.AddressManager;
import app.serial.code.DefaultSerialConfig;
import app.serial.code.SerialCodeParser;
import app.serial.code.UserSerialCodeInfo;
import task.executor.TaskHub;
import app.util2.Logger2;

public class InitSerialHelper {

    private static volatile InitSerialHelper instance;

    /**
     * Makes the AILE reset and light-mode start happen once per instance, however many times
     * initAllSerial runs.
     */
    private volatile boolean initialized = false;

    public static InitSerialHelper getInstance() {

        if (instance == null) {
            synchronized (InitSerialHelper.class) {
                if (instance == null) {
                    instance = new InitSerialHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Accepts only rates listed in CodeTableB.EMPTY_INTS. A rate that is not listed leaves the
     * default in place.
     */
    private boolean isSupportedBaudRate(int baudRate) {
        int[] validBaudRates = CodeTableB.EMPTY_INTS;
        for (int valid : validBaudRates) {
            if (valid == baudRate) {
                return true;
            }
        }
        return false;
    }

    //初始化中控串口
    public void initAllSerial() {
        LightParamHelper.getInstance().syncLightFromServer();

        String userSerialCode = LightParamHelper.getInstance().loadUserSerialCode();

        String defaultConfig = LightParamHelper.getInstance().loadHouseLight();
        UserSerialCodeInfo userConfig = SerialCodeParser.parseUserSerialCode(userSerialCode);
        DefaultSerialConfig defaultSerialConfig = SerialCodeParser.parseDefaultConfig(defaultConfig);

        CodeParamHelper.getInstance().initState();

        Log.d("InitSerialHelper", "initAllSerial" + userConfig);

        // On an unknown chip, the method returns after parsing and CodeParamHelper init, so no
        // port is opened and initialized stays false.
        if (ChipClient.isUnknownChip()) {
            return;
        }

        // These defaults are used when there is no user configuration or the configured rate is
        // not accepted.
        int mainBaudRate = 4800;
        int aileBaudRate = 9600;

        if (userConfig != null) {
            //------------------中控串口串口波特率-------------------
            if (userConfig.speed > 0 && isSupportedBaudRate(userConfig.speed)) {
                mainBaudRate = userConfig.speed;
            }

            //------------------AILE串口波特率-------------------
            if (userConfig.effector[0] == 1 && isSupportedBaudRate(userConfig.effector[1])) {
                aileBaudRate = userConfig.effector[1];
            }
        } else {
            AirConditionerManager.getInstance().isSupported();
        }

        ControlHelper serialCtl = ControlHelper.getInstance();

        // Must come before openSerialPort so that configureCenter reads this configuration's
        // checkCenterControl.
        serialCtl.reset(userConfig, defaultSerialConfig);

        OtherSerialControl otherSerialControl = OtherSerialControl.getInstance();

        // Each branch passes a type code (2, 1 or 6) to both ports. ControlHelper picks its device
        // path from DeviceType itself, and the last branch covers every remaining type.
        if (DeviceType.isLegacyType()) {  //8000
            serialCtl.openSerialPort(2, mainBaudRate);
            otherSerialControl.init(2, aileBaudRate);
        } else if (DeviceType.isA40()) {  //7100
            serialCtl.openSerialPort(1, mainBaudRate);
            otherSerialControl.init(1, aileBaudRate);
        } else if (DeviceType.isRk3568()) { //3568
            serialCtl.openSerialPort(6, mainBaudRate);
            otherSerialControl.init(6, aileBaudRate);
        } else {
            serialCtl.openSerialPort(2, mainBaudRate);
            otherSerialControl.init(2, aileBaudRate);
        }

        //只初始化一次AILE灯光模式
        if (initialized == false) {
            initialized = true;
            AileController.getInstance().reset();
            startAileLightMode();
        }

    }


    /**
     * Runs only when isBrandOne is true. It marks AileController initialised, sends the handshake
     * reply at once on the calling thread, and clears the flag 8 seconds later on the IO executor.
     * If that sleep is interrupted, the flag stays set.
     */
    private void startAileLightMode() {
        boolean aileLightMode = AddressManager.getInstance().getSettingsReader().isBrandOne();
        Logger2.info("InitSerialHelper", " aileLightMode " + aileLightMode);
        if (aileLightMode) {
            AileController.getInstance().setInitialized(true);

            ControlHelper.getInstance().sendRawBytes(AileConstants.HAND_SHAKE_REPLY);

            TaskHub.getIoExecutor().execute(() -> {
                //延时8S后清除初始化状态
                try {
                    Thread.sleep(8000);
                    AileController.getInstance().setInitialized(false);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            });
        }
    }

}
