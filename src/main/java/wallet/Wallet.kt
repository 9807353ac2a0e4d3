package wallet

// Types app.injection.AppComponent provides to the view models.

class WalletAccounts
class WalletBalance
class WalletCards
class WalletSettings
class WalletTransactions
