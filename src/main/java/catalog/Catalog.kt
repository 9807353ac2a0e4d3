package catalog

// Types app.injection.AppComponent provides to the view models.

class CatalogFeed
class CatalogIndex
class CatalogSearch
class CatalogSource
