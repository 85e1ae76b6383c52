/*
 * Chooses the association implementation by chip: any chip not reported as unknown gets the shared
 * AssociationManager, otherwise each call creates a new DisabledAssociation.
 */
package h.j.w.association;

import device.chip.ChipClient;

public class AssociationProvider {

    public static boolean isAssociationAllowed() {
        boolean associationAllowed = false;
        if (!ChipClient.getChipInfo().isUnknownChip()) {
            associationAllowed = true;
        }
        return associationAllowed;
    }

    public static AssociationApi getAssociation() {
        if (isAssociationAllowed()) {
            return AssociationManager.getInstance();
        } else {
            return new DisabledAssociation();
        }
    }
}
