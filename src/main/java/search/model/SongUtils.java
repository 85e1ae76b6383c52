/*
 * Static helpers for song lists: cutting names at '=', '-' or brackets, joining two names into one
 * label, copying an OrderedSong into a Song, turning counts into page or star numbers, and mapping
 * media-type and language codes to display text. getPageCount serves both paging and star ratings,
 * so changing its rounding or cap changes both.
 */
package search.model;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.pelmezo.ktv.model.StbBaseInfo;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;
import com.pelmezo.lib_common.feature.order.OrderedSong;

import app.util2.StringUtils;

public class SongUtils {

    /**
     * Cuts each name at its first '=' and joins them with two spaces, so "A=x" and "B" give "A
     * B". A null name is concatenated as the text null. Two empty names give only the two spaces,
     * which counts as blank and yields the default name.
     */
    public static String buildDisplayName(String leftName, String rightName) {
        if (StringUtils.isNotEmpty(leftName)) {
            int equalsIndex = leftName.indexOf("=");
            if (equalsIndex != -1) {
                leftName = leftName.substring(0, equalsIndex);
            }
        }
        if (StringUtils.isNotEmpty(rightName)) {
            int equalsIndex = rightName.indexOf("=");
            if (equalsIndex != -1) {
                rightName = rightName.substring(0, equalsIndex);
            }
        }
        String buildName = leftName + "  " + rightName;
        if (StringUtils.isBlank(buildName)) {
            buildName = "佚名";
        }
        return buildName;
    }


    /**
     * Ceiling of count / 20, capped at 5. Examples: 41 gives 2 remainder 1, so 3; 200 gives 10,
     * capped to 5; 0 gives 0.
     */
    public static int getPageCount(int count) {
        int remainder = count % 20;
        int pages = count / 20;
        if (remainder != 0) {
            pages++;
        }
        if (pages > 5) {
            pages = 5;
        }
        return pages;
    }

    /**
     * Cuts at the first '-', then '(', then full-width '（', then '=', each only when found past
     * index 0, so a leading mark is kept. Example: "Love=a-b" cuts at '-' to "Love=a", then at '='
     * to "Love". Null or empty input is returned as is.
     */
    public static String trimSuffix(String nameString) {
        if (nameString != null && nameString.length() != 0) {
            int index = nameString.indexOf("-");
            if (index > 0) {
                nameString = nameString.substring(0, index);
            }

            index = nameString.indexOf("(");
            if (index > 0) {
                nameString = nameString.substring(0, index);
            }

            index = nameString.indexOf("（");
            if (index > 0) {
                nameString = nameString.substring(0, index);
            }

            index = nameString.indexOf("=");
            if (index > 0) {
                nameString = nameString.substring(0, index);
            }
        }

        return nameString;
    }

    /**
     * Copies the fields across one by one into a new Song; orderedSong must not be null.
     */
    public static Song toSong(OrderedSong orderedSong) {
        Song tSong = new Song();
        tSong.setArtistName(orderedSong.getArtistName());
        tSong.setSongId(orderedSong.getSongID());
        tSong.setSongName(orderedSong.getSongTitle());
        tSong.setArtistID(orderedSong.getArtistID());

        tSong.setVip(orderedSong.isVip());
        tSong.setVipDownLoad(orderedSong.isIsVipDownLoad());

        tSong.setSongPath(orderedSong.getSongPath());
        tSong.setSongVolume(orderedSong.getSongVolume());

        tSong.setSongAcc(orderedSong.getSongAcc());
        tSong.setSongOrg(orderedSong.getSongOrg());

        tSong.setSongLanguageId(orderedSong.getSongLang());
        tSong.setLanguageIntl(orderedSong.getSongLangName());
        tSong.setVideoType(orderedSong.getVideoType());
        return tSong;
    }


    /**
     * The score first goes through getPageCount. Scores 1–40 give 1–2 pages and 1 star, 41–80 give
     * 3–4 pages and 2 stars, and above 80 gives 3 stars. A score of 0 or less hits the default
     * case and leaves the bar unchanged.
     */
    public static void setStarRating(AppCompatRatingBar v, int score) {
        int starCount = SongUtils.getPageCount(score);
        switch (starCount) {
            case 1:
            case 2:
                v.setNumStars(1);
                break;
            case 3:
            case 4:
                v.setNumStars(2);
                break;
            case 5:
                v.setNumStars(3);
                break;
            default:
        }
    }

    /**
     * The raw code passes through StbBaseInfo.getMediaType before the switch. Results other than
     * 0, 1, 3, 4 and 5 show the generic label, and a null view is ignored.
     */
    public static void showMediaType(TextView tv_mediaType, int mediatype) {
        if (tv_mediaType == null) {
            return;
        }
        String type;
        switch (StbBaseInfo.getMediaType(mediatype)) {
            case 1:
                type = "Live";
                break;
            case 3:
                type = "Flash";
                break;
            case 0:
                type = "MV";
                break;
            case 5:
                type = "影视";
                break;
            case 4:
                type = "剪辑";
                break;
            default:
                type = "其他";
                break;
        }
        tv_mediaType.setText(type);
    }

    /**
     * Cuts at the first '=' anywhere. Unlike trimSuffix, an '=' at index 0 empties the string, so
     * "=x" gives "".
     */
    public static String trimEqualsSuffix(String leftName) {
        if (StringUtils.isNotEmpty(leftName)) {
            int equalsIndex = leftName.indexOf("=");
            if (equalsIndex != -1) {
                leftName = leftName.substring(0, equalsIndex);
            }
        }
        return leftName;
    }

    /**
     * Only codes 2 to 8 have labels. Every other code, including 0 and 1, returns null, so callers
     * must handle a null result.
     */
    public static String getLanguageName(int language) {
        String lang;
        switch (language) {
            case 2:
                lang = "国语";
                break;
            case 3:
                lang = "粤语";
                break;
            case 4:
                lang = "闽南语";
                break;
            case 5:
                lang = "英语";
                break;
            case 6:
                lang = "日语";
                break;
            case 7:
                lang = "韩语";
                break;
            case 8:
                lang = "其它";
                break;
            default:
                lang = null;
        }
        return lang;
    }

}
