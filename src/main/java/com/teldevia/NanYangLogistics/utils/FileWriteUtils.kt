/*
 * Downloads the bytes at a URL, overwrites the file with them, and opens that file in the PDFView
 * at page 0 with vertical scrolling.
 */
package com.teldevia.NanYangLogistics.utils

import com.github.barteksc.pdfviewer.PDFView
import java.io.File
import java.net.URL

class FileWriteUtils {
    fun fileWrite(url:String,file:File,pdfView: PDFView){
        try{
            val connection = URL(url)
            val mBytes = connection.readBytes()
            file.writeBytes(mBytes)
            pdfView.fromFile(file)
                .defaultPage(0)
                .enableAnnotationRendering(true)
                .swipeHorizontal(false)
                .spacing(10)
                .load()
        }catch (e:Exception){
            // Any exception from the download, the file write or the viewer load ends here and
            // shows a failure toast on the current activity's UI thread.
            AppManager.getAppManager().currentActivity().runOnUiThread{
                ToastUtil.showToast(AppManager.getAppManager().currentActivity(), "加载失败")
            }
        }
    }
}
