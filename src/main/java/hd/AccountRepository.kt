package hd

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Account operations for the delete-account dialog. The backend (MusicApi) offers no
 * delete-account call, so the dialog only collects the user's confirmation and closes.
 */
@Singleton
class AccountRepository @Inject constructor()
