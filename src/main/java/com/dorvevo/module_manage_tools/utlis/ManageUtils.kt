package com.dorvevo.module_manage_tools.utlis

import com.dorvevo.module_manage_tools.R

object ManageUtils {
    /**
     * The icon of a document by its extension; any other file gets the generic one.
     */
    fun getFileIconResId(path: String): Int {
        // Matching ignores case, so "A.PDF" gets the pdf icon, and a path with no dot gets the
        // generic one.
        return when (path.substringAfterLast('.', "").lowercase()) {
            "pdf" -> R.drawable.manage_tools_m_file_manage_ic6
            "ppt", "pptx" -> R.drawable.manage_tools_m_file_manage_ic7
            "doc", "docx" -> R.drawable.manage_tools_m_file_manage_ic8
            "xls", "xlsx" -> R.drawable.manage_tools_m_file_manage_ic9
            "txt" -> R.drawable.manage_tools_m_file_manage_ic10
            else -> R.drawable.manage_tools_m_file_manage_ic11
        }
    }
}
