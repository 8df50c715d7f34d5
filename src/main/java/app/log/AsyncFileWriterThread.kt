/*
 * Appends timestamped log lines to files on its own background thread. write packs the file, text,
 * optional tag and timestamp into a MessageData and queues it, and WriterHandler handles those
 * messages one by one on this thread. The shared handler field is null until onLooperPrepared and
 * is cleared again by quit or quitSafely.
 */
package app.log

import android.os.Environment
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.os.Parcel
import android.os.Parcelable
import app.error.handleError
import java.io.File
import java.io.FileWriter
import java.text.SimpleDateFormat
import java.util.Locale

internal class AsyncFileWriterThread : HandlerThread("AsyncFileWriterThread") {

    private var handler: Handler? = null

    /**
     * Code 0 is the only message kind. If there is no handler yet, or the thread has quit, the
     * call does nothing.
     */
    fun write(file: File, text: String, tag: String?, timestamp: Long) {
        handler?.obtainMessage(
            0,
            MessageData(file, text, tag, timestamp)
        )?.sendToTarget()
    }

    override fun onLooperPrepared() {
        super.onLooperPrepared()
        handler = WriterHandler(looper)
    }

    /**
     * Clearing the handler first makes later write calls no-ops. quit drops queued records, while
     * quitSafely below still delivers those already due.
     */
    override fun quit(): Boolean {
        handler = null
        return super.quit()
    }

    override fun quitSafely(): Boolean {
        handler = null
        return super.quitSafely()
    }

    private class WriterHandler(looper: Looper) : Handler(looper) {

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            val data = msg.obj as MessageData
            val (file, text, tag, timestamp) = data
            if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {
                handleError(this)
                return
            }

            // The file opens in append mode and closes after each record, and any I/O error goes
            // to handleError instead of reaching the looper.
            runCatching {
                FileWriter(file, true).use { fw ->
                    with(timestamp.formatTimestamp()) {
                        // Each record starts with a newline, so text 'ok' with tag 'net' becomes a
                        // new line '<time> net: ok', and without a tag it becomes '<time> ok'.
                        val record: String = if (tag != null) {
                            "\n$this ${tag}: $text"
                        } else {
                            "\n$this $text"
                        }
                        fw.write(record)
                    }
                }
            }.onFailure { handleError(this) }

        }

        private fun Long.formatTimestamp(): String =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", Locale.getDefault()).format(this)

    }

    private data class MessageData(
        val file: File,
        val text: String,
        val tag: String?,
        val timestamp: Long,
    ) : Parcelable {


        override fun describeContents(): Int {
            return 0
        }

        /**
         * createFromParcel reads the fields in this same order, so both must change together.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(file)
            dest.writeString(text)
            dest.writeString(tag)
            dest.writeLong(timestamp)
        }

        companion object CREATOR : Parcelable.Creator<MessageData> {

            override fun createFromParcel(parcel: Parcel): MessageData {
                return MessageData(
                    file = parcel.readSerializable() as File,
                    text = parcel.readString()!!,
                    tag = parcel.readString(),
                    timestamp = parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<MessageData?> {
                return arrayOfNulls(size)
            }
        }

    }

}
