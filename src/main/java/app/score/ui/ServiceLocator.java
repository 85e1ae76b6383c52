/*
 * Gets cross-module service implementations through ARouter by fixed route path and casts each
 * result to the expected interface. Nothing is cached here, so every getter call goes through
 * ARouter again. Four getters switch to a /pad route when ChipClient reports an unknown chip. The
 * TV controller getter switches to /TvService/pad when the settings reader reports the TV service
 * disabled, and all other getters use one fixed route.
 */
package app.score.ui;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelmezo.lib_common.router.arouter.IBaiYunMsgService;
import com.pelmezo.lib_common.router.arouter.IBizHomeService;
import com.pelmezo.lib_common.router.arouter.IBizLauncher;
import com.pelmezo.lib_common.router.arouter.ICenterControlService;
import com.pelmezo.lib_common.router.arouter.IGameService;
import com.pelmezo.lib_common.router.arouter.ILameUtilsService;
import com.pelmezo.lib_common.router.arouter.ILibMainService;
import com.pelmezo.lib_common.router.arouter.INanoHttpDService;
import com.pelmezo.lib_common.router.arouter.IPartyService;
import com.pelmezo.lib_common.router.arouter.IPlayService;
import com.pelmezo.lib_common.router.arouter.IScoreService;
import com.pelmezo.lib_common.router.arouter.ISkinService;
import com.pelmezo.lib_common.router.arouter.IThirdScreenRouterService;
import com.pelmezo.lib_common.router.arouter.ITvControllerService;
import com.pelmezo.lib_common.router.arouter.IXiaoAiService;

import app.score.config.AddressManager;
import device.chip.ChipClient;

public class ServiceLocator {

    public static IBizHomeService getBizHomeService(){
        // If the provider at this route does not implement the cast interface, the cast throws
        // ClassCastException.
        return  (IBizHomeService)  ARouter.getInstance().build("/biz_home/service").navigation();
    }

    public static IBizLauncher getBizLauncher(){
        return  (IBizLauncher)  ARouter.getInstance().build("/biz_launcher/service").navigation();
    }

    public static IBaiYunMsgService getBaiYunMsgService(){
        return (IBaiYunMsgService)  ARouter.getInstance().build("/biz_baiyunmsg/service").navigation();
    }

    public static ICenterControlService getCenterControlService(){
        return (ICenterControlService)  ARouter.getInstance().build("/biz_centerControl/service").navigation();
    }

    public static IGameService getGameService(){
        // The chip check runs on every call, so the route follows the chip info at call time, not
        // at first use.
        if(ChipClient.getChipInfo().isUnknownChip()){
            return (IGameService)  ARouter.getInstance().build("/biz_game/pad").navigation();
        }
        return (IGameService)  ARouter.getInstance().build("/biz_game/service").navigation();
    }

    public static ILameUtilsService getLameUtilsService(){
        // ARouter matches the path string exactly as written, so it must stay identical to the
        // route the provider registers.
        return (ILameUtilsService)  ARouter.getInstance().build("/PlayerClient/service").navigation();
    }

    public static ILibMainService getLibMainService(){
        return (ILibMainService)  ARouter.getInstance().build("/lib_main/service").navigation();
    }

    public static INanoHttpDService getNanoHttpDService(){
        return (INanoHttpDService)  ARouter.getInstance().build("/biz_nano/service").navigation();
    }

    public static IPartyService getPartyService(){
        return (IPartyService)  ARouter.getInstance().build("/biz_party/service").navigation();
    }

    public static IPlayService getPlayService(){
        return (IPlayService)  ARouter.getInstance().build("/biz_play/service").navigation();
    }


    public static IScoreService getScoreService(){
        if(ChipClient.getChipInfo().isUnknownChip()){
            return (IScoreService)  ARouter.getInstance().build("/biz_score/pad").navigation();
        }
        return (IScoreService)  ARouter.getInstance().build("/biz_score/service").navigation();
    }

    public static ISkinService getSkinService(){
        return (ISkinService)  ARouter.getInstance().build("/biz_skin/service").navigation();
    }


    public static IThirdScreenRouterService getThirdScreenRouterService(){
        if(ChipClient.getChipInfo().isUnknownChip()){
            return (IThirdScreenRouterService)  ARouter.getInstance().build("/biz_thirdScreen/pad").navigation();
        }
        return (IThirdScreenRouterService)  ARouter.getInstance().build("/biz_thirdScreen/service").navigation();
    }

    public static ITvControllerService getTvControllerService(){
        // This switch depends on a settings flag read through AddressManager, not on the chip:
        // disabled picks /pad, and enabled picks /service.
        if(!AddressManager.getInstance().getSettingsReader().isTvServiceEnabled()){
            return (ITvControllerService)  ARouter.getInstance().build("/TvService/pad").navigation();
        }
        return (ITvControllerService)  ARouter.getInstance().build("/TvService/service").navigation();
    }


    public static IXiaoAiService getXiaoAiService(){
        // The same chip switch as the game, score and third-screen getters, here choosing between
        // /biz_xioai/pad and /biz_xioai/service.
        if(ChipClient.getChipInfo().isUnknownChip()){
            return (IXiaoAiService)  ARouter.getInstance().build("/biz_xioai/pad").navigation();
        }
        return (IXiaoAiService)  ARouter.getInstance().build("/biz_xioai/service").navigation();
    }



}
