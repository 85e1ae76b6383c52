/*
 * Static helpers shared by the app's screens. They generate QR bitmaps and score same-color runs
 * in a QR module matrix, check MQTT topics and build MQTT exceptions, and format prices,
 * timestamps and colors. Others launch alerts, size grids, debounce clicks, and build keys, labels
 * and groups from cart and pack data. The only state that changes here is the last accepted click
 * time, which isDoubleClick both reads and updates. validateTopic relies on isEmpty, both color
 * parsers on normalizeHex, and the four alert shortcuts on showAlert.
 */
package app.ui.theme;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.view.Gravity;

import app.pelvivex.dialog.AlertActivity;
import app.pelvivex.http.entity.CartFoodItem;
import app.pelvivex.http.entity.CartPackDetail;
import app.pelvivex.http.entity.CartPackItem;
import app.pelvivex.http.entity.KaiTaiPeiGroup;
import app.pelvivex.http.entity.LabelValue;
import app.pelvivex.http.entity.PackItem;
import app.pelvivex.http.entity.PackItemChild;
import app.pelvivex.http.entity.PackSelectedInfo;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.oned.Code39Writer;
import com.google.zxing.oned.EAN13Writer;
import com.google.zxing.oned.EAN8Writer;
import com.google.zxing.oned.ITFWriter;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.encoder.ByteMatrix;

import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttSecurityException;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class AppUtils {

    /**
     * Held statically for the whole process; the annotation silences the lint warning that a
     * static Context can keep an Activity alive.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;
    public static SharedPreferences preferences;
    /**
     * Time in milliseconds of the last click isDoubleClick accepted; it starts at 0, so the first
     * click is accepted because its gap is far above 500.
     */
    public static long lastClickTime;

    /***
     * 查找指定类是否存在
     * @param className 类名
     * @return boolean
     */
    public static boolean isClassAvailable(String className) {

        try {
            // Class.forName also loads and initializes the class, running its static initializers;
            // only ClassNotFoundException maps to false, and other linkage errors propagate to the
            // caller.
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /**
     * 生成二维码图片，未置位的像素保持透明
     * @param content 二维码内容
     * @param widthAndHeight 宽高
     * @return Bitmap
     */
    public static Bitmap createQrBitmap(String content, int widthAndHeight) throws WriterException {
        final int BLACK = 0xFF000000;
        BarcodeFormat format = BarcodeFormat.QR_CODE;
        Writer writer;
        if (format == BarcodeFormat.EAN_8) {
            writer = new EAN8Writer();
        } else if (format == BarcodeFormat.EAN_13) {
            writer = new EAN13Writer();
        } else if (format == BarcodeFormat.QR_CODE) {
            writer = new QRCodeWriter();
        } else if (format == BarcodeFormat.CODE_39) {
            writer = new Code39Writer();
        } else if (format == BarcodeFormat.CODE_128) {
            writer = new Code128Writer();
        } else if (format == BarcodeFormat.ITF) {
            writer = new ITFWriter();
        } else {
            throw new IllegalArgumentException("No encoder available for format " + format);
        }

        // Null hints leave the writer's defaults in place; the bitmap size is then read back from
        // the matrix rather than taken from widthAndHeight.
        BitMatrix bitmatrix = writer.encode(content, format, widthAndHeight, widthAndHeight, null);

        int width = bitmatrix.getWidth();
        int height = bitmatrix.getHeight();
        // A new int array is all zeros, which in ARGB_8888 means fully transparent, so only set
        // modules need writing; offset y*width lays rows end to end to match the stride passed to
        // setPixels.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                if (bitmatrix.get(x, y)) {
                    pixels[offset + x] = BLACK;
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * 统计同色连续模块的罚分：连续满5个加3分，之后每多1个加1分
     * @param matrix 模块矩阵
     * @param isHorizontal 是否按行统计
     * @return 罚分
     */
    public static int getSameColorRunPenalty(ByteMatrix matrix, boolean isHorizontal) {
        // Rows are scanned when isHorizontal is true, columns otherwise; the array is indexed
        // [row][column], hence the swapped indices below.
        int outerLimit = isHorizontal ? matrix.getHeight() : matrix.getWidth();
        int innerLimit = isHorizontal ? matrix.getWidth() : matrix.getHeight();
        byte[][] array = matrix.getArray();
        byte prevBit = -1;
        int penalty = 0;
        for (int i = 0; i < outerLimit; i++) {
            int sameCount = 0;
            for (int j = 0; j < innerLimit; j++) {
                byte bit;
                if (isHorizontal) {
                    bit = array[i][j];
                } else {
                    bit = array[j][i];
                }
                // Example: seven equal modules in a line that differ from the module before them
                // give sameCount 1 to 7, adding 3 at 5 and 1 each at 6 and 7, for a penalty of 5.
                if (bit == prevBit) {
                    if (++sameCount == 5) {
                        penalty += 3;
                    } else if (sameCount > 5) {
                        penalty++;
                    }
                } else {
                    prevBit = bit;
                    sameCount = 1;
                }
            }
        }
        return penalty;
    }

    /**
     * 校验MQTT主题
     * @param topic 主题
     * @param wildcardAllowed 是否允许通配符
     */
    public static void validateTopic(String topic, boolean wildcardAllowed) {
        int length;
        try {
            // Length counts UTF-8 bytes, so "a/é" is 4 long, not 3; UTF-8 support is required of
            // every Java platform, so the catch is not expected to run.
            length = topic.getBytes("UTF-8").length;
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e.getMessage());
        }
        if (length < 1 || length > 65535) {
            throw new IllegalArgumentException(String.format("Invalid topic length, should be in range[%d, %d]!",
                    Integer.valueOf(1), Integer.valueOf(65535)));
        }
        if (wildcardAllowed) {
            // 单独的"#"或"+"是合法主题
            if ("#".equals(topic) || "+".equals(topic)) {
                return;
            }
            int multiLevelCount = 0;
            if (!isEmpty(topic)) {
                int fromIndex = 0;
                int index;
                // Counts every '#' by searching again from just past each match.
                while ((index = topic.indexOf("#", fromIndex)) != -1) {
                    multiLevelCount++;
                    fromIndex = index + "#".length();
                }
            }
            // At most one '#' is allowed, and only as the whole last level: "a/#" passes, while
            // "a#" and "#/a" fail here.
            if (multiLevelCount > 1 || topic.contains("#") && !topic.endsWith("/#")) {
                throw new IllegalArgumentException("Invalid usage of multi-level wildcard in topic string: " + topic);
            }
            char[] chars = topic.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                char prev = i - 1 >= 0 ? chars[i - 1] : '\0';
                char next = i + 1 < chars.length ? chars[i + 1] : '\0';
                // "+"只能单独占据一级
                if (chars[i] == '+' && (prev != '/' && prev != '\0' || next != '/' && next != '\0')) {
                    throw new IllegalArgumentException(String.format("Invalid usage of single-level wildcard in topic string '%s'!",
                            topic));
                }
            }
            return;
        }
        // With wildcards not allowed, any '#' or '+' anywhere is rejected, a lone "#" included.
        if (topic.indexOf('#') != -1 || topic.indexOf('+') != -1) {
            throw new IllegalArgumentException("The topic name MUST NOT contain any wildcard characters (#+)");
        }
    }

    /***
	 * 格式化金额
	 * @param price 原始金额
	 * @return 最多保留2位小数
	 */
    public static String formatPrice(Float price) {
        // The fraction is scaled to hundredths and rounded. 12.5 gives 50, so one decimal: "12.5".
        // 12.05 gives 5, so "12.05". 12.999 gives 100, so no decimals, and String.format rounds
        // the value to "13".
        int priceXiaoShu = Math.round((price - price.intValue()) * 100);
        if (priceXiaoShu % 100 == 0) {
            return String.format("%.0f", price);
        } else if (priceXiaoShu % 10 == 0) {
            return String.format("%.1f", price);
        } else {
            return String.format("%.2f", price);
        }
    }

    public static String formatPriceString(String price) {
        // Null and empty both become "0" and so format as "0"; other non-numeric text makes
        // Float.valueOf throw NumberFormatException.
        if (price == null) price = "";
        if (price.equals("")) price = "0";
        Float p = Float.valueOf(price);
        return AppUtils.formatPrice(p);
    }

    public static String formatTimestamp(String ticks, String format) {
        if (ticks == null) return "";
        if (ticks.equals("")) return "";
        if (ticks.equals("0")) return "";
        SimpleDateFormat d = new SimpleDateFormat(format);
        // ticks are seconds since the epoch, multiplied by 1000 for Date's milliseconds; "0"
        // counts as missing and returns empty text. SimpleDateFormat uses the device's default
        // time zone and locale.
        return d.format(new Date(Long.parseLong(ticks) * 1000));
    }

    /***
     * 当Textview格式化数字字符串是用到，防止空字符串，空字符串转成0
     * @param str 数字字符串，可以整数字符串也可以是浮点数字符串
     * @return 0或者解析后的值
     */
    public static float parseFloatOrZero(String str) {
        if (str == null) return 0;
        if (str.equals("")) str = "0";
        // Text that is not a number throws NumberFormatException instead of returning 0.
        return Float.valueOf(str);
    }

    /**
     * 提示框
     * @param activity 活动界面
     * @param requestCode 请求码
     * @param type 提示框类型
     * @param message 提示语
     * @param direction 对齐方式
     * @param closeTime 自动关闭时间(秒)
     */
    public static void showAlert(Activity activity, int requestCode, int type, String message, int direction, int closeTime) {
        Intent intent = new Intent(activity, AlertActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("message", message);
        intent.putExtra("align", direction);
        intent.putExtra("remainTime", closeTime);
        // The alert runs as its own activity, and requestCode returns to the caller's
        // onActivityResult when it finishes. The gravity travels under the key "align" and the
        // close time under "remainTime".
        activity.startActivityForResult(intent, requestCode);
    }

    public static boolean isEmpty(CharSequence str) {
        // Null counts as empty, so callers need no separate null check.
        return (str == null || str.length() == 0);
    }

    /**
     * 判断MAC地址是否有效（非空、非默认地址、非UNKNOWN）
     * @param mac MAC地址
     * @return 是否有效
     */
    public static boolean isValidMacAddress(String mac) {
        if (mac == null) {
            return false;
        }
        if (mac.equals("")) {
            return false;
        }
        // The comparison is exact, so this address written in another case or with other
        // separators counts as valid, while "unknown" is rejected in any case.
        if (mac.equals("02:00:00:00:00:00")) {
            return false;
        }
        return !mac.toUpperCase().equals("UNKNOWN");
    }

    public static void showErrorAlert(Activity activity, String message) {
        // All four shortcuts share request code 999, centered text and a 5-second close; only the
        // type, 0 to 3, differs.
        AppUtils.showAlert(activity, 999, 0, message, Gravity.CENTER, 5);
    }

    public static void showNoticeAlert(Activity activity, String message) {
        AppUtils.showAlert(activity, 999, 1, message, Gravity.CENTER, 5);
    }

    public static void showMessageAlert(Activity activity, String message) {
        AppUtils.showAlert(activity, 999, 2, message, Gravity.CENTER, 5);
    }

    public static void showWarningAlert(Activity activity, String message) {
        AppUtils.showAlert(activity, 999, 3, message, Gravity.CENTER, 5);
    }

    /**
     * 通过16进制色彩值字符串生成不透明色值
     * @param colorString 进制色彩值字符串
     * @return 色值
     */
    public static int parseOpaqueColor(String colorString) {
        // Example: "#1a2b3c" normalizes to "1a2b3c" and parses to 0x1A2B3C. Adding 0xFF000000 and
        // narrowing gives the int 0xFF1A2B3C, which is negative, as opaque ARGB ints are.
        return (int) (0xff000000L | Long.parseLong(AppUtils.normalizeHex(colorString), 16));
    }

    /**
     * 通过16进制色彩值字符串生成色值
     * @param colorString 进制色彩值字符串
     * @param alphaString 透明度值字符串
     * @return 色值
     */
    public static int parseColor(String colorString, String alphaString) {
        long color = Long.parseLong(AppUtils.normalizeHex(colorString), 16);
        // Appending six zeros shifts alphaString into the top byte, and the leading zeros leave
        // the value unchanged. Example: "FF0000" with "80" gives 0x80000000 | 0xFF0000 =
        // 0x80FF0000. Two hex digits are expected; longer text sets bits above 32 that the int
        // cast drops.
        long alpha = Long.parseLong("00000000" + alphaString + "000000", 16);
        return (int) (color | alpha);
    }

    /**
     * 标准化十六进制色彩值
     * @param hexString 十六进制色彩值字符串
     * @return 标准化后的十六进制色彩值
     */
    public static String normalizeHex(String hexString) {
        if (hexString == null) {
            hexString = "";
        }
        // This drops '#', spaces and other non-alphanumeric characters but keeps letters g to z,
        // which then make the callers' base-16 parse throw NumberFormatException.
        hexString = hexString.replaceAll("[^0-9a-zA-Z]", "");
        String normalizedHex = hexString;
        int len = normalizedHex.length();
        // Longer input keeps only its first six digits, so an eight-digit value loses its last
        // two. Shorter input is padded on the right, so "fff" becomes "fff000" rather than being
        // expanded, and null becomes "000000".
        if (len > 6) {
            normalizedHex = normalizedHex.substring(0, 6);
        }
        len = normalizedHex.length();
        if (len < 6) {
            for (int kk = 0; kk < (6 - len); kk++) {
                normalizedHex = normalizedHex + "0";
            }
        }
        return normalizedHex;
    }

    /***
     * 根据品牌以及设备类型获取一行显示多少项
     * @return 每行项数
     */
    public static int getGridSpanCount() {
        int r;
        // One specific brand gets one more column than others: 3 instead of 2 on phones, and 6
        // instead of 5 on tablets. While brand is still empty, the other counts apply.
        if (AppGlobals.brand.equals("THUNDERSTONE")) {
            r = 3;
            if (AppGlobals.isTablet) {
                r = 6;
            }

        } else {
            r = 2;
            if (AppGlobals.isTablet) {
                r = 5;
            }
        }
        return r;
    }

    /***
     * 转换dp到px
     * @param context 上下文
     * @param px 原始dp
     * @return 转换后px
     */
    public static int dpToPx(Context context, double px) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: density 1.5
        // and 15 give 22.5 + 0.5, so 23.
        return (int) (px * scale + 0.5);
    }

    /**
     * 根据原因码创建异常，原因码为4或5时创建安全异常
     * @param reasonCode 原因码
     * @return 异常
     */
    public static MqttException createException(int reasonCode) {
        MqttException exception;
        // The security exception is a subclass of MqttException, so callers catching MqttException
        // receive both kinds.
        if (reasonCode == 4 || reasonCode == 5) {
            exception = new MqttSecurityException(reasonCode);
        } else {
            exception = new MqttException(reasonCode);
        }
        return exception;
    }

    /**
     * 两次点击间隔小于500毫秒时，视为重复事件
     * @return 是否重复事件
     */
    public static boolean isDoubleClick() {
        long time = System.currentTimeMillis();
        long timeDiffInMilliseconds = time - lastClickTime;
        // A gap of exactly 0, or a negative gap after a clock change, is not treated as repeated.
        // A rejected click leaves lastClickTime unchanged, so gaps count from the last accepted
        // click: after one accepted at 1000, a tap at 1300 is rejected, and a tap at 1600 is 600
        // after 1000 and accepted.
        boolean timeIsDoubleClick = 0 < timeDiffInMilliseconds && timeDiffInMilliseconds < 500;

        if (timeIsDoubleClick) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 生成与原字符串等长的星号串
     * @return String
     */
    public static String maskString(String fillText) {
        // One '*' is added per UTF-16 char, so "abc" gives "***"; a null argument throws
        // NullPointerException.
        String s = "";
        for (int i = 0; i < fillText.length(); i++) {
            s = s + "*";
        }
        return s;
    }

    /***
     * 构建一个套餐规格拼接后的字符串
     * @param items 套餐规格列表
     * @return 拼接后的字符串
     */
    public static String buildPackKey(List<List<PackItem>> items) {
        if (items == null || items.size() <= 0) {
            return "";
        }
        StringBuilder sbKey = new StringBuilder();

        for (int i = 0; i < items.size(); i++) {
            List<PackItem> itensInGroup = items.get(i);

            for (int j = 0; j < itensInGroup.size(); j++) {
                PackItem item = itensInGroup.get(j);

                // Flag "0" adds the item's FD_ID and FD_Name. Any other Flag, null included, adds
                // TCD_ID and TCFZ_GroupName and then each child's FD_ID and FD_Name. No separator
                // is used, so the key follows group, item and child order.
                if (item.Flag != null && item.Flag.equals("0")) {
                    sbKey.append(String.format("%s%s", item.FD_ID, item.FD_Name));
                } else {
                    sbKey.append(String.format("%s%s", item.TCD_ID, item.TCFZ_GroupName));
                    for (int k = 0; k < item.child.size(); k++) {
                        PackItemChild child = item.child.get(k);
                        sbKey.append(String.format("%s%s", child.FD_ID, child.FD_Name));
                    }
                }
            }
        }

        return sbKey.toString();
    }

    /**
     * 从购物车菜品中取每组备选套餐的第一项组成列表
     * @param localCartFoodItem 购物车菜品
     * @return 选择的套餐规格列表
     */
    public static List<PackItem> getSelectedPackItems(CartFoodItem localCartFoodItem) {
        List<PackItem> list = new ArrayList<>();

        for (int i = 0; i < localCartFoodItem.allPackItemList.size(); i++) {
            // Each item in a non-empty group is stamped with its group index i and the group size,
            // which changes the objects inside localCartFoodItem itself.
            List<PackItem> beiXuanPackItems = localCartFoodItem.allPackItemList.get(i);
            int beiXuanLength = beiXuanPackItems.size();
            if (beiXuanLength > 0) {
                for (int j = 0; j < beiXuanLength; j++) {
                    beiXuanPackItems.get(j).beiXuanIndex = i;
                    beiXuanPackItems.get(j).beiXuanLength = beiXuanLength;
                }
                // Empty groups add nothing, so list positions can differ from group indexes:
                // groups of sizes 2, 0 and 3 yield two items, with beiXuanIndex 0 and 2 and
                // beiXuanLength 2 and 3.
                list.add(beiXuanPackItems.get(0));
            }
        }
        return list;
    }

    /**
     * 将F_GroupFlag为3的菜品分为必选、可选和赠送三组
     * @param sourceList 原始列表
     * @param isOnlyKeXuan 是否包含全部可选项（含未选中的）
     * @return 新的菜品列表
     */
    public static List<KaiTaiPeiGroup> groupFoodItems(List<CartFoodItem> sourceList, Boolean isOnlyKeXuan) {
        List<KaiTaiPeiGroup> groupList = new ArrayList<>();
        //必选的数据
        List<CartFoodItem> HotList = new ArrayList<>();
        //可选的数据
        List<CartFoodItem> keXuanList = new ArrayList<>();
        //赠送的数据
        List<CartFoodItem> giftList = new ArrayList<>();

        for (int i = 0; i < sourceList.size(); i++) {
            CartFoodItem foodItem = sourceList.get(i);
            // Only items whose F_GroupFlag is "3" are grouped; all others, including those with a
            // null flag, are left out of the result.
            if (foodItem.F_GroupFlag == null || !foodItem.F_GroupFlag.equals("3")) {
                continue;
            }
            // F_Flag "F" is checked first, so such an item goes to the gift group even when
            // isKeXuanFood is true.
            if (foodItem.F_Flag != null && foodItem.F_Flag.equals("F")) {
                giftList.add(foodItem);
                continue;
            }
            if (foodItem.isKeXuanFood) {
                // isOnlyKeXuan is unboxed only when a kexuan item reaches this check, so a null
                // value throws NullPointerException then. When it is true every kexuan item is
                // kept; when false only those with isKeXuanAndSelected are kept.
                if (isOnlyKeXuan || foodItem.isKeXuanAndSelected) {
                    keXuanList.add(foodItem);
                }
            } else {
                HotList.add(foodItem);
            }
        }
        // Empty groups are omitted, and the groups present keep the fixed order required,
        // optional, gift, with codes "0", "1" and "2".
        if (HotList.size() > 0) {
            groupList.add(new KaiTaiPeiGroup("必选", HotList, "0", "必点项目"));
        }
        if (keXuanList.size() > 0) {
            groupList.add(new KaiTaiPeiGroup("可选", keXuanList, "1", "可选项目"));
        }
        if (giftList.size() > 0) {
            groupList.add(new KaiTaiPeiGroup("赠送", giftList, "2", "赠送项目"));
        }
        return groupList;
    }
    /*
    *  获取菜品所有套餐规格
    */
    public static PackSelectedInfo buildPackSelectedInfo(CartFoodItem localCartFoodItem){
        PackSelectedInfo packSelectedInfo = new PackSelectedInfo();
        for (int i = 0; i < localCartFoodItem.pack.size(); i++) {
            CartPackItem packItem = localCartFoodItem.pack.get(i);
            // canChangePackChild turns true if any pack has beiXuanLength above 1, has more than
            // one child, or has a child with beiXuanLength above 1; once set, it stays true.
            if(packItem.beiXuanLength > 1){
                packSelectedInfo.canChangePackChild = true;
            }
            LabelValue labelValueInfo = new LabelValue();
            // A pack with GroupID "-1" gets a fixed label chosen by the cart item's FT_Flag: "2"
            // gives 必选 and anything else gives 赠送. All other packs use their GroupName.
            labelValueInfo.label = packItem.GroupID.equals("-1")
                    ? (localCartFoodItem.FT_Flag.equals("2") ? "必选":"赠送")
                    : packItem.GroupName;
            if(packItem.child.size() > 1){
                packSelectedInfo.canChangePackChild = true;
            }
            for (int j = 0; j < packItem.child.size(); j++) {
                CartPackDetail child = packItem.child.get(j);
                if(child.beiXuanLength > 1){
                    packSelectedInfo.canChangePackChild = true;
                }
                // Any child with a non-empty CPYQ_ID sets canChangeKouWei, even when its quantity
                // is 0.
                if (!child.CPYQ_ID.equals("")){
                    packSelectedInfo.canChangeKouWei = true;
                }
                // Only children with a positive F_Quantity appear in the text; the first one
                // starts it and later ones follow "、". Example: A with quantity 2 and unit 份, and
                // B with quantity 1, unit 份 and CPYQ_Name 辣, give "A*2份、B*1份(口味:辣)".
                if(child.F_Quantity > 0){
                    labelValueInfo.value = labelValueInfo.value.equals("")
                            ? String.format("%s*%s%s%s", child.FD_Name, child.F_Quantity, child.FD_DanWei, child.CPYQ_Name.equals("") ? "" : "(口味:" + child.CPYQ_Name + ")")
                            : String.format("%s、%s*%s%s%s", labelValueInfo.value, child.FD_Name, child.F_Quantity, child.FD_DanWei, child.CPYQ_Name.equals("") ? "" : "(口味:" + child.CPYQ_Name + ")");
                }
            }
            // Every pack adds an entry, even when none of its children has a positive quantity.
            packSelectedInfo.infoAry.add(labelValueInfo);
        }
        return packSelectedInfo;
    }
    /*
    *  通过标签编号获取标签名称
    */
    public static String getTagLabel(int id){
        // 1 推荐 2 招牌 3 爆款 4 新品
        String tagLabel = "";
        switch (id)
        {
            case 1:
                tagLabel = "推荐";
                break;
            case 2:
                tagLabel = "招牌";
                break;
            case 3:
                tagLabel = "爆款";
                break;
            case 4:
                tagLabel = "新品";
                break;
            // Any other id, including 0 and negative values, gives an empty label.
            default:
                tagLabel = "";
                break;
        }
        return tagLabel;
    }
}
