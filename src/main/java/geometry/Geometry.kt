package geometry

/**
 * The app's names for the vector and matrix types of Filament's utils (kotlin-math); the app passes
 * values between both names, so they are one type.
 */
typealias Vector2 = com.google.android.filament.utils.Float2
typealias Vector3 = com.google.android.filament.utils.Float3
typealias Vector4 = com.google.android.filament.utils.Float4
typealias Rect2 = com.google.android.filament.utils.Float4
typealias Matrix3 = com.google.android.filament.utils.Mat3
typealias Matrix4 = com.google.android.filament.utils.Mat4
typealias Ray = com.google.android.filament.utils.Ray
typealias VectorUtils = mathutils.VectorUtils
