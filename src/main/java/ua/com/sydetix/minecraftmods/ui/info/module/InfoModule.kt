/*
 * Renders one InfoModel as a row in a OneAdapter list. The module inflates item_info, and each
 * bind loads the image and sets the name. It picks the badge text and background from the price
 * and the star icon from the favourite flag. For the "slots" category it hides the star and the
 * badge. Star taps go to the InfoCallback passed in, together with the row position from the bind
 * metadata.
 */
package ua.com.sydetix.minecraftmods.ui.info.module

import android.view.View
import coil.load
import com.idanatz.oneadapter.external.modules.ItemModule
import androidx.core.content.ContextCompat
import ua.com.sydetix.minecraftmods.R
import ua.com.sydetix.minecraftmods.databinding.ItemInfoBinding
import ua.com.sydetix.minecraftmods.models.info.InfoModel

class InfoModule(
    private val callback: InfoCallback
) : ItemModule<InfoModel>() {

    /**
     * The screen that owns the list implements this; position is the row position captured when
     * the row was last bound.
     */
    interface InfoCallback {
        fun onClick(model: InfoModel, position: Int)
    }

    init {
        config {
            setLayoutResource(R.layout.item_info)
        }

        // Each step below sets every outcome it touches, so a recycled row keeps nothing from its
        // previous item.
        onBind { model, viewBinder, metadata ->
            viewBinder.bindings(ItemInfoBinding::bind).apply {
                // The placeholder shows while loading and also stays if loading fails.
                imageView.load(model.image) {
                    crossfade(true)
                    placeholder(R.drawable.ic_placeholder)
                    error(R.drawable.ic_placeholder)
                }

                tvName.text = model.name
                ivStar.setOnClickListener {
                    callback.onClick(model, metadata.position)
                }

                // A price of 0 shows "Free" on a gray container, while a price of 150 shows "150"
                // on a gold one.
                if (model.price == 0) {
                    btnBadge.text = "Free"
                    root.background = ContextCompat.getDrawable(
                        root.context,
                        R.drawable.ic_container_gray
                    )
                } else {
                    btnBadge.text = model.price.toString()
                    root.background = ContextCompat.getDrawable(
                        root.context,
                        R.drawable.ic_container_gold
                    )
                }

                if (model.isFav) {
                    ivStar.load(R.drawable.ic_star_fav)
                } else {
                    ivStar.load(R.drawable.ic_star_unfav)
                }

                // Slot items have neither a favourite star nor a price badge; a reused row shows
                // both again for other items.
                if (model.category == "slots") {
                    ivStar.visibility = View.GONE
                    btnBadge.visibility = View.GONE
                } else {
                    ivStar.visibility = View.VISIBLE
                    btnBadge.visibility = View.VISIBLE
                }
            }
        }

        onUnbind { _, _, _ ->

        }
    }
}
