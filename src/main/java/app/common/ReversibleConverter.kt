package app.common

/**
 * 可逆
 *
 * @param <T> 原类型
 * @param <V>    目标类型
 */
interface ReversibleConverter<T : Any, V : Any> : Converter<T, V>
