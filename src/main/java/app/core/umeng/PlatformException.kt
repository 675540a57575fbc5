/*
 * Failure that carries an integer code, such as a string resource id for the message.
 */
package app.core.umeng

class PlatformException(val errorCode: Int) : Exception("platform exception")
