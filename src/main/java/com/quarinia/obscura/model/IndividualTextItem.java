package com.quarinia.obscura.model;

import java.io.Serializable;

/**
 * One separately styled run inside a text item (TextViewData.mIndividualList). Nothing in the
 * tree builds or reads its fields; Serializable so the list can be written to a Parcel.
 */
public class IndividualTextItem implements Serializable {
}
