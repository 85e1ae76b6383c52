/*
 * Keeps process-wide state as public static fields that any screen reads and writes directly. The
 * fields cover device identity and display metrics, the login session and token, login and
 * redirect results, settings and tag maps, theme colors, room state, and the cart with its VIP
 * pricing and print requirements. The one method composes a web authorization address from a
 * callback path and a state value.
 */
package app.ui.theme;

import android.graphics.Bitmap;

import app.pelvivex.http.entity.CartFoodItem;
import app.pelvivex.http.entity.PrintRequire;
import app.pelvivex.http.entity.RoomState;
import app.pelvivex.http.entity.RootColor;
import app.pelvivex.http.result.DeviceLoginResult;
import app.pelvivex.http.result.FoodUseVipPriceResult;
import app.pelvivex.http.result.RedirectResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppGlobals {

    public static Bitmap logoBitmap;

    public static boolean isLandscape;

    public static String deviceSn = "";

    public static String token = "";

    public static String machineCode = "";

    public static boolean isLoggedIn;

    public static String currentTable;
    public static String currentOrderId;

    public static long loginTime;

    public static int screenWidth;
    public static int screenHeight;

    public static Bitmap qrCodeBitmap;
    public static Bitmap cachedBitmap;

    /**
     * These result objects, like the maps, lists and color holder below, start as fresh instances
     * rather than null, so code reading them before any server reply gets an empty object instead
     * of a NullPointerException.
     */
    public static DeviceLoginResult deviceLoginResult = new DeviceLoginResult();
    public static RedirectResult redirectResult = new RedirectResult();

    public static String brand = "";

    public static String model = "";

    public static String systemVersion = "";

    public static boolean isTablet;

    public static HashMap<String, String> settingsMap = new HashMap<>();
    public static HashMap<String, String> tagMap = new HashMap<>();

    public static RootColor rootColor = new RootColor();

    public static RoomState roomState = new RoomState();

    public static List<CartFoodItem> cartItems = new ArrayList<>();
    public static boolean needRefresh = false;
    public static HashMap<String, List<PrintRequire>> printRequireMap = new HashMap<>();
    public static int selectedPosition = 0;
    public static CartFoodItem currentCartItem = new CartFoodItem();
    public static FoodUseVipPriceResult vipPriceResult = new FoodUseVipPriceResult();
    public static boolean useVipPrice = false;
    public static String memberId = "";
    public static int cartCount;
    public static boolean isOnline;
    public static boolean isOrderSubmitted;
    public static String pendingMessage = "";
    public static String versionName = "";

    /**
     * 构建微信网页授权地址
     * @param path 回调页面路径
     * @param state 状态参数
     * @return 授权地址
     */
    public static String buildWechatAuthUrl(String path, String state) {
        // path and state are concatenated without URL encoding. The "%23" inside the redirect
        // target is an encoded hash, which keeps the redirect's own "#/" route from ending the
        // outer address early; only the trailing fragment is a real one.
        return "https://open.weixin.qq.com/connect/oauth2/authorize?appid=YOUR_WECHAT_APP_ID&redirect_uri=https://app.example/%23/"
                + path + "&state=" + state + "&response_type=code&scope=snsapi_userinfo#wechat_redirect";
    }
}
