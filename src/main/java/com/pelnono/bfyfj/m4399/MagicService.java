/*
 * Subclasses the ad SDK's DownloadService unchanged, adding no members of its own.
 */
package com.pelnono.bfyfj.m4399;

import com.qq.e.comm.DownloadService;

public final class MagicService extends DownloadService {
}
