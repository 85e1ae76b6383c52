package app.util2;

import com.pelmezo.android.stb.tvutil.api.ListUtil;

/** The list helpers under the name {@code ListUtils}; all work is in {@link ListUtil}. */
public class ListUtils extends ListUtil {
}
