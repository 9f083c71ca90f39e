/*
 * Runs a four-digit lock screen whose stage is kept in SP_jy preferences under "jieyapassword".
 * initView reads the stage and shows one of three panels: first entry of a new code, second entry
 * to confirm it, or entry to check against the stored "password" int. Each panel's
 * single-character boxes share one set of TextWatchers, added once by getedit. The watchers copy
 * each box's text into string fields and move focus forward when a character is typed and back
 * when a box empties. Typing into the last box of a panel drives the flow: panel one hands over to
 * panel two, panel two saves the code or restarts, and the check panel finishes or clears.
 */
package com.example.module_lzq_gongjuhome.actiivty;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.example.module_lzq_gongjuhome.databinding.PasswordActivityLayoutBinding;
import com.example.module_lzq_gongjuhome.utils.SP_jy;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.model.BaseViewModel;
import com.torvato.lib_base.utils.BaseUtils;

/**
 * 加密
 */
public class Jy_lzqpassword_Activity extends BaseMvvmActivity<PasswordActivityLayoutBinding, BaseViewModel> {

    /**
     * Used for the writes below, while most reads go through SP_jy's static getInt.
     */
    private SP_jy mSpJy;
    // Each digit starts empty, so a box typed before the ones in front of it finds no null.
    private String passwordone = "", passwordtwo = "", passwordthree = "", passwordfour = "", passwordone2 = "", passwordtwo2 = "", passwordthree2 = "", passwordfour2 = "";
    // The watchers are added once; the panel switches call getedit again.
    private boolean editWatched;

    @Override
    public int initLayout() {
        return com.example.module_lzq_gongjuhome.R.layout.password_activity_layout;
    }

    @Override
    protected void initView() {

        BaseUtils.INSTANCE.setStatusBarLucency(this);
        mSpJy = new SP_jy();
        // An unset stage reads as 0 and is stored as 1, so a first launch goes to setting a code.
        if (SP_jy.getInt(this, "jieyapassword", 0) == 0) {
            SP_jy.putInt(this, "jieyapassword", 1);
        }
        // Stage 1 and stage 3 both open the first-entry panel, so a skipped setup is offered again
        // on the next launch; stage 2 means a code is saved and must be entered.
        if (SP_jy.getInt(this, "jieyapassword", 0) == 1) {
            getPasswordOne();
        } else if (SP_jy.getInt(this, "jieyapassword", 0) == 2) {
            //输入密码
            getPasswordThree();
        } else if (SP_jy.getInt(this, "jieyapassword", 0) == 3) {
            getPasswordOne();
        }
    }

    @Override
    public int initBR() {
        return 0;
    }


    /**
     * 第一次输入密码
     */
    private void getPasswordOne() {
        binding.rlJyPasswordone.setVisibility(View.VISIBLE);
        binding.rlJyPasswordtwo.setVisibility(View.GONE);
        binding.rlJyPasswordinto.setVisibility(View.GONE);
        // Skipping stores stage 3 and closes the screen without saving any code.
        binding.rlJyLzqfragmenthomeTiaoguo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSpJy.putInt(Jy_lzqpassword_Activity.this, "jieyapassword", 3);
                finish();
            }
        });
        // Adds the box watchers on first use; later panel switches find editWatched set and add
        // nothing.
        getedit();
    }

    /**
     * 第二次输入密码
     */
    private void getPasswordTwo() {
        binding.rlJyPasswordone.setVisibility(View.GONE);
        binding.rlJyPasswordtwo.setVisibility(View.VISIBLE);
        binding.rlJyPasswordinto.setVisibility(View.GONE);
        // Same skip as on the first panel, so setup can be left from either entry.
        binding.rlJyLzqfragmenthomeTiaoguotwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSpJy.putInt(Jy_lzqpassword_Activity.this, "jieyapassword", 3);
                finish();
            }
        });
        getedit();
    }


    /**
     * 输入密码
     */
    private void getPasswordThree() {
        binding.rlJyPasswordone.setVisibility(View.GONE);
        binding.rlJyPasswordtwo.setVisibility(View.GONE);
        binding.rlJyPasswordinto.setVisibility(View.VISIBLE);
        // Runs at startup for stage 2 and again after each wrong code; the second time only the
        // panel visibility changes.
        getedit();
    }

    private void getedit() {
        // Guard against adding a second watcher to each box; duplicates would run each focus move
        // and check twice per keystroke.
        if (editWatched) return;
        editWatched = true;
        binding.etJy1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The field mirrors the box's whole text, so clearing the box leaves an empty
                // string in it.
                passwordone = binding.etJy1.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The first box has no backward step because there is no box before it.
                if (s.length() == 1) {
                    binding.etJy2.requestFocus();
                }
            }
        });
        binding.etJy2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                passwordtwo = binding.etJy2.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                //设置输入框输入一位字体后跳转到另一个输入框
                if (s.length() == 1) {
                    binding.etJy3.requestFocus();
                } else if (s.length() == 0) {
                    // An emptied box sends focus back one box, so deleting walks the cursor toward
                    // the start.
                    binding.etJy1.requestFocus();
                }
            }
        });
        binding.etJy3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                passwordthree = binding.etJy3.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                //设置输入框输入一位字体后跳转到另一个输入框
                if (s.length() == 1) {
                    binding.etJy4.requestFocus();
                } else if (s.length() == 0) {
                    binding.etJy2.requestFocus();
                }
            }
        });
        binding.etJy4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                passwordfour = binding.etJy4.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                //设置输入框输入一位字体后跳转到另一个输入框
                if (s.length() == 1) {
                    // The fourth digit ends the first entry: the second panel is shown and its
                    // first box takes focus. getPasswordTwo's own getedit call returns at once.
                    getPasswordTwo();
                    binding.etJy1Two.requestFocus();
                } else if (s.length() == 0) {
                    binding.etJy3.requestFocus();
                }
            }
        });

        binding.etJy1Two.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                passwordone2 = binding.etJy1Two.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                //设置输入框输入一位字体后跳转到另一个输入框
                if (s.length() == 1) {
                    binding.etJy2Two.requestFocus();
                }
            }
        });
        binding.etJy2Two.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                passwordtwo2 = binding.etJy2Two.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                //设置输入框输入一位字体后跳转到另一个输入框
                if (s.length() == 1) {
                    binding.etJy3Two.requestFocus();
                } else if (s.length() == 0) {
                    binding.etJy1Two.requestFocus();
                }
            }
        });
        binding.etJy3Two.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                passwordthree2 = binding.etJy3Two.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                //设置输入框输入一位字体后跳转到另一个输入框
                if (s.length() == 1) {
                    binding.etJy4Two.requestFocus();
                } else if (s.length() == 0) {
                    binding.etJy2Two.requestFocus();
                }
            }
        });
        binding.etJy4Two.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                passwordfour2 = binding.etJy4Two.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                //设置输入框输入一位字体后跳转到另一个输入框
                if (s.length() == 1) {
                    // onTextChanged has already stored this box's digit, so both strings are
                    // complete here. Example: first entry 1234 and second entry 1234 are equal, so
                    // 1234 is saved and the stage becomes 2. Entry 0042 is saved as 42; checking
                    // 0042 later also parses to 42, so it still matches.
                    String sjyoneoldtwo = passwordone2 + passwordtwo2 + passwordthree2 + passwordfour2;
                    String sjyoneold = passwordone + passwordtwo + passwordthree + passwordfour;
                    if (sjyoneold.equals(sjyoneoldtwo)) {
                        if (!sjyoneoldtwo.isEmpty()) {
                            int joyone = Integer.parseInt(sjyoneoldtwo);
                            mSpJy.putInt(Jy_lzqpassword_Activity.this, "password", joyone);
                            // Stage 2 makes the next launch open the check panel instead of setup.
                            mSpJy.putInt(Jy_lzqpassword_Activity.this, "jieyapassword", 2);
                            // 如果密码存储  返回主页
                            finish();
                        }
                    } else {
                        // On a mismatch both entries are discarded and the user starts over from
                        // the first panel.
                        Toast.makeText(Jy_lzqpassword_Activity.this, "两次密码不一致", Toast.LENGTH_SHORT).show();
                        //获取第一次密码
                        binding.etJy1.setText(null);
                        binding.etJy2.setText(null);
                        binding.etJy3.setText(null);
                        binding.etJy4.setText(null);
                        binding.etJy1Two.setText(null);
                        binding.etJy2Two.setText(null);
                        binding.etJy3Two.setText(null);
                        binding.etJy4Two.setText(null);
                        getPasswordOne();
                    }
                } else if (s.length() == 0) {
                    binding.etJy3Two.requestFocus();
                }
            }
        });

        binding.etJy1Into.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The check panel writes into the same four fields as the first setup panel; only
                // one of them is in use during a launch, since the check panel opens only from
                // stage 2.
                passwordone = binding.etJy1Into.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                //设置输入框输入一位字体后跳转到另一个输入框
                if (s.length() == 1) {
                    binding.etJy2Into.requestFocus();
                }
            }
        });
        binding.etJy2Into.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                passwordtwo = binding.etJy2Into.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                //设置输入框输入一位字体后跳转到另一个输入框
                if (s.length() == 1) {
                    binding.etJy3Into.requestFocus();
                } else if (s.length() == 0) {
                    binding.etJy1Into.requestFocus();
                }
            }
        });
        binding.etJy3Into.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                passwordthree = binding.etJy3Into.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                //设置输入框输入一位字体后跳转到另一个输入框
                if (s.length() == 1) {
                    binding.etJy4Into.requestFocus();
                } else if (s.length() == 0) {
                    binding.etJy2Into.requestFocus();
                }
            }
        });

        //输入密码校验
        binding.etJy4Into.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                passwordfour = binding.etJy4Into.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 1) {
                    //密码未输入完整
                    if (passwordone.isEmpty() || passwordtwo.isEmpty() || passwordthree.isEmpty() || passwordfour.isEmpty()) {
                        Toast.makeText(Jy_lzqpassword_Activity.this, "输入完整", Toast.LENGTH_SHORT).show();
                    } else {
                        //与存储的密码比对
                        String sjyoneold = passwordone + passwordtwo + passwordthree + passwordfour;
                        // Parsing drops leading zeros the same way the save did, so 0042 compares
                        // as 42 against the stored int.
                        int joyone = Integer.parseInt(sjyoneold);
                        // With no code saved the stored value reads as 0.
                        if (SP_jy.getInt(Jy_lzqpassword_Activity.this, "password", 0) == joyone) {
                            finish();
                        } else {
                            Toast.makeText(Jy_lzqpassword_Activity.this, "密码错误", Toast.LENGTH_SHORT).show();
                            //清空输入框
                            binding.etJy1Into.setText(null);
                            binding.etJy2Into.setText(null);
                            binding.etJy3Into.setText(null);
                            binding.etJy4Into.setText(null);
                            binding.etJy1Into.requestFocus();
                            //再次输入密码
                            getPasswordThree();
                        }
                    }
                } else if (s.length() == 0) {
                    binding.etJy3Into.requestFocus();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back ends every activity in the task and then the process, rather than returning to the
        // screen behind this one.
        finishAffinity();
        System.exit(0);
    }

}
