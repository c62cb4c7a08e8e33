package app.report

/**
 * 汇报历史筛选选项枚举
 */
object ReportOptions {
    // 汇报模板
    private val dateTypeNames = arrayOf("所有模板", "日报", "周报", "月报")

    // 汇报日期
    private val templateNames = arrayOf("所有日期", "上周", "上月", "自定义时间")

    // 获取汇报日期字符串
    fun getDateTypeNames() = templateNames

    // 获取汇报模板字符串
    fun getTemplateNames() = dateTypeNames
}
