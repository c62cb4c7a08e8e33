package app.common

/**
 * 类型变换
 *
 * @param <T> 原类型
 * @param <D> 目标类型
 */
interface Transform<T : Any, D : Any>
