/*
 * Contract for polling association orders and showing or hiding the association display.
 */
package h.j.w.association;

import com.pelmezo.lib_common.biz.association.QueryEntity;

public interface AssociationApi {

    boolean isAssociationActive();

    QueryEntity getQueryEntity();

    void showFullBackground();

    void hideAssociation2();

    void startQuery();

    void stopQuery();
}
