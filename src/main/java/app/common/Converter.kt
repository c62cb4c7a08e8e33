package app.common

/**
 * 转换的不可逆
 *
 * @param <T> 原类型
 * @param <V>    目标类型
 */
interface Converter<T : Any, V : Any>
