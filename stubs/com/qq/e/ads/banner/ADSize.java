package com.qq.e.ads.banner;

/**
 * Stand-in for the GDT ads SDK's banner sizes.
 */
public enum ADSize {
    BANNER
}
