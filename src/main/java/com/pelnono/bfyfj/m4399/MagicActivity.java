/*
 * Subclasses the ad SDK's ADActivity unchanged, adding no members of its own.
 */
package com.pelnono.bfyfj.m4399;

import com.qq.e.ads.ADActivity;

public final class MagicActivity extends ADActivity {
}
