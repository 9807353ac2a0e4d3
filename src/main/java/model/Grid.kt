package model

import page.ModuleConfig

/** A section of a page: its modules, or for a TAB grid one area (tab) of modules each. */
data class Grid(val id: String, val type: GridType, val config: GridConfig, val tabs: List<GridArea>, val modules: List<ModuleConfig>)

enum class GridType { TAB, NO_DIVISION }

data class GridConfig(val styles: GridStyles, val fullWidth: Boolean, val isContent: Boolean, val accessibleTextMode: AccessibleTextMode)

data class GridStyles(val colorType: String, val backgroundColor: String, val backgroundImage: String)

/** How text over a grid's background is coloured. */
enum class AccessibleTextMode { AUTO, LIGHT, DARK }

/** One area of a grid: its tab label and its modules (null when the page sends none for it). */
data class GridArea(val label: AreaInfo, val content: AreaModules?)

data class AreaInfo(val id: String, val text: String, val subtitle: String? = null)

data class AreaModules(val modules: List<ModuleConfig>)
