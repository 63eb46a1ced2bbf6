/*
 * Shows medical products as cards in a RecyclerView, each with a Glide-loaded pack shot and text
 * for the name, classification and organization. Callers fill one private list through
 * replaceList, addList or clearList, and each of these redraws the whole view. onCreateViewHolder
 * inflates a card, and onBindViewHolder fills it from the list entry at that position. A click
 * looks up the card's current adapter position and passes that entry to the constructor's
 * onItemClicked callback.
 */
package com.zalvelin.doctor.fragment.drugs.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zalvelin.app_api_and_models.model.MedicalProductDetailsModel
import com.zalvelin.doctor.R
import com.zalvelin.doctor.databinding.CardDrugBinding

class RecyclerDrugAdapter(private val onItemClicked: (MedicalProductDetailsModel) -> Unit) :
    RecyclerView.Adapter<RecyclerDrugAdapter.DrugViewHolder>() {
    private val medicalProductDetailsModels: MutableList<MedicalProductDetailsModel> = ArrayList()


    fun replaceList(data: List<MedicalProductDetailsModel>) {
        medicalProductDetailsModels.clear()
        medicalProductDetailsModels.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * An empty page is ignored. Only the first item is checked for duplicates, so a page that
     * overlaps from its second item on is still appended whole.
     */
    fun addList(data: List<MedicalProductDetailsModel>) {
        // Skip a page whose first item is already in the list
        if (data.isNotEmpty() && !medicalProductDetailsModels.contains(data[0])) {
            medicalProductDetailsModels.addAll(data)
            notifyDataSetChanged()
        }
    }

    fun clearList() {
        medicalProductDetailsModels.clear()
        notifyDataSetChanged()
    }

    inner class DrugViewHolder(val binding: CardDrugBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        init {
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                // The position is NO_POSITION while an item is being removed or the adapter is
                // updating, so the click is dropped instead of indexing the list with -1.
                if (position != RecyclerView.NO_POSITION) {
                    onItemClicked(medicalProductDetailsModels[position])
                }
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(data: MedicalProductDetailsModel) {
            // A null or empty pack shot list falls through to the no_photo drawable; otherwise
            // only the first shot's URL is used, with a 60 by 60 size query appended.
            if (data.productPackShot?.isNotEmpty() == true) {
                Glide.with(binding.root.context)
                    .load(data.productPackShot[0].url + "?height=60&width=60")
                    .placeholder(R.drawable.loading)
                    .error(R.drawable.no_photo)
                    .into(binding.drugIv)
            } else {
                Glide.with(binding.root.context)
                    .load(R.drawable.no_photo)
                    .into(binding.drugIv)
            }
            binding.drugNameTv.text = "${data.productName} ${data.nameAddition} ${data.formFactor}"
            binding.drugDetailsTv.text = data.classificationName
            binding.companyNameTv.text = data.orgunit.organizationName
        }


    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: DrugViewHolder, position: Int) {
        holder.bind(medicalProductDetailsModels[position])
    }

    override fun getItemCount(): Int {
        return medicalProductDetailsModels.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DrugViewHolder {
        val binding = CardDrugBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DrugViewHolder(binding)
    }
}
