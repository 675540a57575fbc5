// Stand-in for the coolerfall downloader (com.coolerfall.download), which is not served: see DownloadManager.
package com.coolerfall.download;

public enum Priority {
    LOW, NORMAL, HIGH
}
