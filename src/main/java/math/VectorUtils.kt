package math

typealias VectorUtils = mathutils.VectorUtils
