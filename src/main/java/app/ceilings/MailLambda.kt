/*
 * Shares a manufacturer's email through the view model and skips blank or whitespace-only
 * addresses.
 */
package app.ceilings

import android.app.Activity
import app.main.MainViewModel
import net.pelrelin.pelrelin_features.application.framework.compose.models.ManufacturerModelCompose

class MailLambda(private val viewModel: MainViewModel, private val activity: Activity?) {
                fun sendMail(it: ManufacturerModelCompose) {
                    // A non-blank address is passed untrimmed, and the activity must be non-null
                    // here.
                    if (it.mail.trim().isNotEmpty()) viewModel.shareEmail(activity!!, it.mail)
                }
            }
