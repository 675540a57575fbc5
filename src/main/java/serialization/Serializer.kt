package serialization

import com.google.gson.Gson

/** The Gson that turns the web bridge's and deep links' JSON into the app's data classes and back. */
object Serializer {
    val gson: Gson = Gson()
}
