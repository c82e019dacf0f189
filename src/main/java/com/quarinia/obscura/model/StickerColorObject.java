package com.quarinia.obscura.model;

import java.io.Serializable;

/** One colour entry of a sticker (StickerModel writes its list of them with Parcel.writeList). */
public class StickerColorObject implements Serializable {
}
