package h.j.w.association;

import com.pelmezo.lib_common.biz.association.QueryEntity;

/**
 * The association feature where the chip does not allow it: never active, holds no query, shows
 * nothing and starts no query.
 */
public class DisabledAssociation implements AssociationApi {

    @Override
    public boolean isAssociationActive() {
        return false;
    }

    @Override
    public QueryEntity getQueryEntity() {
        return null;
    }

    @Override
    public void showFullBackground() {
    }

    @Override
    public void hideAssociation2() {
    }

    @Override
    public void startQuery() {
    }

    @Override
    public void stopQuery() {
    }
}
